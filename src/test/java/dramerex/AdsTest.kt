/*
 * Exercises the app's ad code under Robolectric: a request loader whose execute step is replaced
 * by a supplied suspend body, a collector that maps flow results, switch-map tables, a message
 * builder's flags, gmsg link recognition, and turning fetched responses and settings JSON into
 * platform objects. The loader tests build a fresh loader per case and then read what loadAd left
 * behind, both in the loader's ad config metadata and in the trace that TraceRegistry reports as
 * current, so each registry assertion must follow the load it checks.
 */
package dramerex

import android.net.Uri
import com.google.gson.JsonParser
import com.google.android.libraries.ads.mobile.sdk.common.AdFormat
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdFormatSwitchMap
import unnamed.AdResult
import unnamed.AdsMessageBuilder
import unnamed.GmsgUrls
import unnamed.LauncherHelper
import unnamed.NativeAdSwitchMaps
import unnamed.PassthroughException

/** The ads SDK's own code that the app carries, run against the stand-in SDK. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Builds a loader whose render config carries the given timeout; unit "unit-a", mode 2 and
     * detail "native" reappear in the metadata asserted below.
     */
    private fun loader(timeout: Long, body: suspend () -> AdResult) =
        object : AdRequestLoader(AdConfig("id", "env", "settings"), AdRequest(), PathUtils(), 5L, 3,
                RenderConfig(2, "native", timeout), UriUtils(), object : AdListener {}, "unit-a", AdRequestOptions()) {
            // Overriding execute skips real loading and ignores skipRendering, so each case
            // depends only on body.
            override suspend fun execute(skipRendering: Boolean) = body()
        }

    @Test
    fun slowRenderingEndsInTimeoutErrorAndTheRequestIsRecorded() = runBlocking {
        // A 10 ms timeout against a 5000 ms delay lets the timeout win, so loadAd returns
        // TimeoutError instead of the body's AdSuccess.
        val loader = loader(10) { delay(5000); AdSuccess(1) }
        assertTrue(loader.loadAd("unit-b", 4) is TimeoutError)
        // Even a timed-out load records the request: the constructor's "unit-a" stays as adUnitId,
        // while the call's "unit-b" and type 4 sit beside the render config's 2 and "native".
        val metadata = loader.adConfig.metadata
        assertEquals(listOf("unit-a", "unit-b", 4, 2, "native"),
            listOf(metadata.adUnitId, metadata.requestAdUnitId, metadata.requestType, metadata.renderMode, metadata.renderDetails))
        assertTrue(TraceRegistry.current().closed)
    }

    @Test
    fun thrownErrorsAreMappedButPassthroughLeavesAsItIs() {
        val boom = IllegalStateException()
        // A plain exception from execute comes out wrapped in AdUnknownException with the original
        // as cause, and the same object becomes the trace's error.
        val unknown = assertThrows(AdUnknownException::class.java) { runBlocking { loader(1000) { throw boom }.loadAd("u", 1) } }
        assertSame(boom, unknown.cause)
        assertSame(boom, TraceRegistry.current().error)
        // A CancellationException maps to AdCancellationException instead of the unknown wrapper.
        assertThrows(AdCancellationException::class.java) { runBlocking { loader(1000) { throw CancellationException() }.loadAd("u", 1) } }
        val passthrough = PassthroughException()
        // PassthroughException is rethrown as the same instance; the trace stores it as exception
        // and leaves error null, unlike the wrapped case.
        assertSame(passthrough, assertThrows(PassthroughException::class.java) { runBlocking { loader(1000) { throw passthrough }.loadAd("u", 1) } })
        assertSame(passthrough, TraceRegistry.current().exception)
        assertEquals(null, TraceRegistry.current().error)
    }

    @Test
    fun flowMapsSuccessesAndPassesFailuresOn() = runBlocking {
        val out = ArrayList<AdResult>()
        // The mapper multiplies an Int payload by 10, so AdSuccess(2) must reach out as
        // AdSuccess(20).
        val collector = FlowMappingCollector({ out.add(it) }, ResultMapper<Any?> { (it as Int) * 10 })
        val failure = AdFailure("no fill", null)
        collector.emit(AdSuccess(2))
        // A failure bypasses the mapper and is forwarded as the same object.
        collector.emit(failure)
        assertEquals(20, (out[0] as AdSuccess).value)
        assertSame(failure, out[1])
        // A result that is neither success nor failure matches no when branch, so emit throws
        // instead of dropping it.
        assertThrows(NoWhenBranchMatchedException::class.java) { runBlocking { collector.emit(object : AdResult() {}) } }
        // Makes the runBlocking body end in Unit so the test method returns no value.
        Unit
    }

    @Test
    fun switchMapsGiveFixedCasesWhateverTheEnumOrder() {
        // Each table is indexed by enum ordinal and holds fixed case numbers, so BANNER gives 2
        // and REWARDED_INTERSTITIAL gives 7 wherever the constants sit in the enum.
        assertEquals(2, AdFormatSwitchMap.`$SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdFormat`[AdFormat.BANNER.ordinal])
        assertEquals(7, AdFormatSwitchMap.`$SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdFormat`[AdFormat.REWARDED_INTERSTITIAL.ordinal])
        assertEquals(5, NativeAdSwitchMaps.`$SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeMediaAspectRatio`[NativeAd.NativeMediaAspectRatio.SQUARE.ordinal])
    }

    @Test
    fun messageBuilderSetsTheBitOfEachValue() {
        val builder = AdsMessageBuilder(ce1())
        builder.setAdValue(ko())
        builder.setAdLoader(ko())
        // The expected 6 is binary 110: two separate bits, one expected from each setter call.
        assertEquals(6, ce1.o(builder.b as ce1))
    }

    @Test
    fun onlyGmsgUrlsOfTheAdsHostAreRecognised() {
        // Scheme and host match case-insensitively, so upper-case GMSG and a mixed-case host still
        // count.
        assertTrue(GmsgUrls.isGmsgUri(Uri.parse("GMSG://MobileAds.google.com/open?u=1")))
        // Both scheme and host must match: https to the ads host fails, and gmsg to another host
        // fails.
        assertFalse(GmsgUrls.isGmsgUri(Uri.parse("https://mobileads.google.com/open")))
        assertFalse(GmsgUrls.isGmsgUri(Uri.parse("gmsg://example.com/open")))
    }

    @Test
    fun fetchedResponseBecomesAWebResponseWithTypeAndCharsetFromItsHeader() {
        // The header name matches in any case and its parameters are parsed into text/plain and
        // UTF-8; status 404 with an empty reason phrase comes out with reason "OK".
        val response = LauncherHelper.toWebResourceResponse(xw0(404, "", mapOf("content-TYPE" to "text/plain; Charset=utf-8"), xi2(byteArrayOf(1))))
        assertEquals(listOf("text/plain", "UTF-8", 404, "OK"), listOf(response.mimeType, response.encoding, response.statusCode, response.reasonPhrase))
        // An unparsable content type falls back to text/html and UTF-8, a null body is accepted,
        // and a given reason such as "Fine" is kept.
        val bare = LauncherHelper.toWebResourceResponse(xw0(200, "Fine", mapOf("Content-Type" to "nonsense"), null))
        assertEquals(listOf("text/html", "UTF-8", "Fine"), listOf(bare.mimeType, bare.encoding, bare.reasonPhrase))
    }

    @Test
    fun adSettingsReadPrerequisitesAndFallBackToUndefined() {
        // Prerequisite 2 maps to NOTIFICATION_CLICK, 7 matches nothing and falls back to
        // UNDEFINED, and the flag is read as a boolean.
        val settings = LauncherHelper.parseAdSettings(JsonParser.parseString("{impression_prerequisite:2,click_prerequisite:7,notification_flow_enabled:true}").asJsonObject)
        assertEquals(listOf(mw1.NOTIFICATION_CLICK, mw1.UNDEFINED, true),
            listOf(settings.impressionPrerequisite, settings.clickPrerequisite, settings.notificationFlowEnabled))
        // A non-numeric prerequisite makes the whole parse return null instead of falling back.
        assertEquals(null, LauncherHelper.parseAdSettings(JsonParser.parseString("{click_prerequisite:\"x\"}").asJsonObject))
    }
}
