/*
 * Lists the multiplication table, 1 through 20, for the number received in the "name" extra.
 * onCreate reads the number and builds one ListItems1 per multiplier from Utils.formatNumber
 * pieces. It then passes the list to MyAddapter1 on a vertical RecyclerView.
 */
package com.fenranor.tableappfinal;

import Adapter.MyAddapter1;

import Model.ListItems1;

import Util.Utils;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity {

    private int num;


    private RecyclerView.Adapter adapter;


    private List<ListItems1> listItems1;


    private RecyclerView recyclerView1;

    private Bundle extras;


    private TextView WritetableTextview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        recyclerView1 =   findViewById(R.id.RecyclerViewID1);

        // the RecyclerView's own size does not depend on the adapter contents
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));

        listItems1 = new ArrayList<ListItems1>();

        extras = getIntent().getExtras();

        // MyAddapter puts this extra on the Intent; getInt returns 0 when the key is absent, which
        // gives a table of zeros.
        num = extras.getInt("name");


        for(int i=0; i<20; i++) {


            // The two branches differ only in the spaces after "=": four for multipliers 1 to 9
            // and three for 10 to 20. Each number is right-aligned to five characters, e.g. num 7
            // with i = 2 shows 7, 3 and 21.
            if( i<9) {
                ListItems1 listItems11 = new ListItems1(Utils.formatNumber(num) + "     X " + "  " + Utils.formatNumber(i + 1) + "   =    " + Utils.formatNumber(num * (i + 1)));


                listItems1.add(listItems11);

            }

            else{

                ListItems1 listItems12 = new ListItems1(Utils.formatNumber(num) + "     X " + "  " + Utils.formatNumber(i + 1) + "   =   " + Utils.formatNumber(num * (i + 1)));


                listItems1.add(listItems12);

            }



        }

        adapter = new MyAddapter1(this,listItems1);
        recyclerView1.setAdapter(adapter);



    }



}
