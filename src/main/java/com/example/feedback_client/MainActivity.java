package com.example.feedback_client;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.FeedbackItem;

/**
 * The user's feedback conversation, newest first; "time" in the "feedback" preferences keeps the
 * time of the latest reply.
 */
public class MainActivity extends AppCompatActivity {
    public final ArrayList<FeedbackItem> feedbackList = new ArrayList<>();
    public SharedPreferences.Editor editor;
    public ArrayAdapter<FeedbackItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.editor = getSharedPreferences("feedback", MODE_PRIVATE).edit();
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.feedbackList);
        ListView list = new ListView(this);
        list.setAdapter(this.adapter);
        setContentView(list);
    }
}
