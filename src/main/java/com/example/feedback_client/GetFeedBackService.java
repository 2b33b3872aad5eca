package com.example.feedback_client;

/**
 * The feedback client's fetch of the replies to the user's feedback; its result comes as the
 * broadcast ACTION_FEEDBACK_DATA with the replies' JSON in "data".
 */
public final class GetFeedBackService {
    public static final String ACTION_FEEDBACK_DATA = "com.example.feedback_client.ACTION_FEEDBACK_DATA";

    private GetFeedBackService() {
    }
}
