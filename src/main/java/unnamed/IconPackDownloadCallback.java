/*
 * Receives icon-pack download events and logs each one under the "IconPackComposeUtils" tag. Only
 * onSuc goes further and runs the stored onComplete function; an error or a progress update has no
 * effect beyond logging.
 */
package unnamed;

import com.lib.request.Request;

import kotlin.jvm.functions.Function0;

/**
 * 下载回调，下载成功后执行 onComplete
 */
public final class IconPackDownloadCallback implements Request.DownloadCallback {

    /**
     * Invoked with no null check in onSuc, so it must be non-null.
     */
    public final Function0 onComplete;

    public IconPackDownloadCallback(Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onError() {
        LogTree log = AppLog.tree;
        log.tag("IconPackComposeUtils");
        LogTree.info();
    }

    @Override
    public final void onProgress(long current, long total) {
        LogTree log = AppLog.tree;
        log.tag("IconPackComposeUtils");
        LogTree.info();
    }

    @Override
    public final void onSuc() {
        // 下载完成后的处理
        LogTree log = AppLog.tree;
        log.tag("IconPackComposeUtils");
        LogTree.info();
        onComplete.invoke();
    }
}
