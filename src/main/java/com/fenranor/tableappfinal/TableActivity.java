/*
 * Shows a scrolling list of the tables 1 to 100, and a tap on a row opens that table. onCreate
 * builds one ListItems per number and passes the list to MyAddapter, whose row click starts
 * DetailActivity with that number.
 */
package com.fenranor.tableappfinal;

import Adapter.MyAddapter;

import Model.ListItems;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TableActivity extends AppCompatActivity {



    private RecyclerView.Adapter adapter;


    private List<ListItems> listItems;


    private RecyclerView recyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);

        recyclerView =   findViewById(R.id.RecyclerViewID);

        // the RecyclerView's own size does not depend on the adapter contents
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        listItems = new ArrayList<ListItems>();

    // i + 1 is the table number (1 to 100)
        for(int i=0; i<100; i++){

            ListItems listItems1 = new ListItems( i+1);

            listItems.add(listItems1);


        }

        // The adapter keeps a reference to this list, so later changes to listItems appear only
        // after the adapter is notified.
        adapter  = new MyAddapter(this,listItems);
        recyclerView.setAdapter(adapter);

    }



}
