// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a loader of
// one ad. The SDK's loaders implement it; the stand-in SDK serves no ads.
package unnamed

/**
 * Loads one ad of an ad unit and gives its result.
 */
interface AdLoader {
    suspend fun loadAd(adUnitId: String, requestType: Int): AdResult
}
