// Stand-in for an image loader builder's role (renamed core.ContextHolder): the context its caches are made for.
package core

class ContextHolder(val context: Any?)
