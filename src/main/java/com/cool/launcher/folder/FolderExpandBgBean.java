package com.cool.launcher.folder;

/**
 * A background offered for an opened-out folder: a small preview image and the full image.
 */
public class FolderExpandBgBean {
    private String preview;
    private String url;

    public String getPreview() {
        return this.preview;
    }

    public String getUrl() {
        return this.url;
    }
}
