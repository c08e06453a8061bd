// Stand-in for an image loader's data fetcher (renamed).
package fetch

interface StreamFetcher
