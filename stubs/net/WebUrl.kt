// Stand-in name for OkHttp's HttpUrl (renamed net.WebUrl).
package net

typealias WebUrl = okhttp3.HttpUrl
