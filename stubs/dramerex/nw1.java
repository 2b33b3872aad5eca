// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the SDK's settings for when impressions and clicks count.
package dramerex;

/**
 * When impressions and clicks count, and whether the notification flow is on.
 */
public final class nw1 {
    public final mw1 impressionPrerequisite;
    public final mw1 clickPrerequisite;
    public final boolean notificationFlowEnabled;

    public nw1(mw1 impressionPrerequisite, mw1 clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }
}
