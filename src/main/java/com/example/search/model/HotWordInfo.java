package com.example.search.model;

/**
 * A hot word of the search screen: the word shown and the link a tap opens ("//host/path", put
 * after "http:").
 */
public class HotWordInfo {
    public String word;
    public String url;
    public String iconUrl;
    public String tag;
    public String source;
    public String category;
    public String description;
    public String extra;
    public String reportUrl;
}
