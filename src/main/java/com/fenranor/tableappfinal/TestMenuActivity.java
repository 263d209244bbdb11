/*
 * Offers four test levels and shows a banner ad. onCreate starts Mobile Ads initialization and
 * loads an ad request into the adView banner. Each levelN method opens TestActivity with "level"
 * set to N, which TestActivity reads to choose the range of the first factor.
 */
package com.fenranor.tableappfinal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TestMenuActivity extends AppCompatActivity {

    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_menu);


        // The completion callback does nothing, and loadAd is called right after without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The public void name(View) signature is the form a layout's android:onClick attribute can
     * call; level2 to level4 follow the same pattern with their own number.
     */
    public void level1(View view){

        Intent intent = new Intent(this,TestActivity.class);

        intent.putExtra("level", 1);
        startActivity(intent);

    }


    public void level2(View view){

        Intent intent = new Intent(this,TestActivity.class);

        intent.putExtra("level", 2);
        startActivity(intent);
    }



    public void level3(View view){

        Intent intent = new Intent(this,TestActivity.class);

        intent.putExtra("level", 3);
        startActivity(intent);
    }


    public void level4(View view){

        Intent intent = new Intent(this,TestActivity.class);

        intent.putExtra("level", 4);
        startActivity(intent);
    }
}
