// Stand-in for an ad SDK's load callback (renamed).
package adcallbacks

interface ErrorReporter {
    fun onAdLoaded()
}
