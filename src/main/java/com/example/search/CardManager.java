package com.example.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.MultiTypeAdapter;

/**
 * Edits which cards the search screen shows: one CardItem per card of the screen (SearchActivity.CARDS),
 * shown if named in "list"; leaving hands back, under "list", the names of those shown.
 */
public class CardManager extends Activity {
    public final ArrayList<CardItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> names = getIntent().getStringArrayListExtra("list");
        // Every card of the search screen is listed; those named in "list" are shown.
        for (int card : SearchActivity.CARDS) {
            this.items.add(new CardItem(getString(card), names != null && names.contains(getString(card))));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultiTypeAdapter(this, 1));
        setContentView(list);
    }

    @Override
    public void finish() {
        ArrayList<String> shown = new ArrayList<>();
        for (CardItem item : this.items) {
            if (item.visible) {
                shown.add(item.name);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", shown));
        super.finish();
    }
}
