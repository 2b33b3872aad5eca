/*
 * Shows feedbackList in a ListView with the FAQ button as its header, and listens for the feedback
 * service's broadcast for as long as the screen exists. The receiver is registered in onCreate and
 * unregistered in onDestroy, so the two calls must stay paired. An editor for the "feedback"
 * preferences is opened once and kept in a field.
 */
package com.example.feedback_client;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import unnamed.ActionReceiver;
import unnamed.FeedbackItem;
import unnamed.TypedClickListener;

import com.model.x.launcher.R;

/**
 * The user's feedback conversation, newest first; "time" in the "feedback" preferences keeps the
 * time of the latest reply.
 */
public class MainActivity extends AppCompatActivity {
    public final ArrayList<FeedbackItem> feedbackList = new ArrayList<>();
    public SharedPreferences.Editor editor;
    public ArrayAdapter<FeedbackItem> adapter;
    /** Puts the replies the feedback service fetched at the top. */
    private final ActionReceiver feedbackReceiver = new ActionReceiver(this, 13);
    /** Opens the frequently asked questions (TypedClickListener kind 11). */
    public Button faqButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.editor = getSharedPreferences("feedback", MODE_PRIVATE).edit();
        // feedbackList is final, so the adapter always reads the same list object; changes to it
        // appear once the adapter is notified.
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.feedbackList);
        ListView list = new ListView(this);
        list.setAdapter(this.adapter);
        this.faqButton = new Button(this);
        this.faqButton.setText(R.string.feedback_faq);
        this.faqButton.setOnClickListener(new TypedClickListener(this, 11));
        list.addHeaderView(this.faqButton);
        setContentView(list);
        // Registered as not exported, so only broadcasts from within this app reach the receiver.
        ContextCompat.registerReceiver(this, this.feedbackReceiver, new IntentFilter(GetFeedBackService.ACTION_FEEDBACK_DATA),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.feedbackReceiver);
        super.onDestroy();
    }
}
