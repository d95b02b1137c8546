/*
 * Screen of eighteen buttons, each of which opens a fixed web address through an ACTION_VIEW
 * intent. onCreate requests one interstitial ad, binds the buttons and wires their clicks. Sixteen
 * buttons go through url(), which calls ads() before starting the intent, and two start their
 * intent directly. The interstitialAd field is shared by onCreate, ads() and onBackPressed(), so
 * onCreate must assign it before any click or back press reaches it. The options menu adds a share
 * action.
 */
package com.app.infonium.research;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class tools extends AppCompatActivity {
    Button bugc,bsci,bscopus,bmicrosoft,bscience,bspringer,boxford,bcambridge,bscientific,bsage,bglobal,bdoaj,bplos,bbio,bmath,bcite,barxiv,bzbmath;
    /**
     * Assigned in onCreate. ads() and onBackPressed() dereference it without a null check, so they
     * rely on onCreate having already run.
     */
    InterstitialAd interstitialAd = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        // Relies on the activity theme providing an action bar, because getSupportActionBar()
        // returns null when there is none.
        getSupportActionBar().setTitle(R.string.Tools);

        // The ad is requested only once, when the screen is created. A tap or back press that
        // comes before this load finishes sees isLoaded() as false, so the link opens with no ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen9));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Each id must exist in activity_tools. Otherwise findViewById returns null and the
        // matching setOnClickListener call below throws.
        bugc =findViewById(R.id.btnugc);
        bsci=findViewById(R.id.btnsci);
        bscopus=findViewById(R.id.btnscopus);
        bmicrosoft=findViewById(R.id.btnmicrosoftdb);
        bscience=findViewById(R.id.btnsciencedirect);
        bspringer=findViewById(R.id.btnspringer);
        boxford=findViewById(R.id.btnoxford);
        bcambridge=findViewById(R.id.btncambridge);
        bscientific=findViewById(R.id.btnscientific);
        bsage=findViewById(R.id.btnsage);
        bglobal=findViewById(R.id.btnigi);
        bdoaj=findViewById(R.id.btndoaj);
        bplos=findViewById(R.id.btnplos);
        bbio=findViewById(R.id.btnbio);
        bmath=findViewById(R.id.btnscinet);
        bcite=findViewById(R.id.btncite);
        barxiv=findViewById(R.id.btnarxiv);
        bzbmath=findViewById(R.id.btnzbmath);

        bugc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button from here on except the next two follows this pattern: a fixed
                // address is passed to url(), which may show the interstitial first.
                url("https://www.ugc.ac.in/journallist/");

            }
        });

        // Opens the list directly, without an interstitial ad
        bsci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with only data set lets the system pick a handler. startActivity
                // throws ActivityNotFoundException when no installed app can open the address.
                intent.setData(Uri.parse("https://files.example/open?id=sci-list"));
                startActivity(intent);

            }
        });

        bscopus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                // Same direct path as the previous button, so no ads() call happens here either.
                intent.setData(Uri.parse("https://files.example/open?id=scopus-list"));
                startActivity(intent);

            }
        });

        bmicrosoft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://academic.microsoft.com/");

            }
        });

        bscience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://www.sciencedirect.com/");

            }
        });

        bspringer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://www.springeropen.com/journals");

            }
        });

        boxford.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://academic.oup.com/journals");

            }
        });

        bcambridge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://www.cambridge.org/core/#");

            }
        });

        bscientific.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://www.scirp.org/journal/");

            }
        });

        bsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://journals.sagepub.com/");

            }
        });

        bglobal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://www.igi-global.com/");

            }
        });

        bdoaj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://doaj.org/");

            }
        });

        bplos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://journals.plos.org/plosone/");

            }
        });

        bbio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("http://www.bioone.org/");

            }
        });

        bmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://mathscinet.ams.org/mathscinet/");

            }
        });

        bcite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("http://citeseerx.ist.psu.edu/index;jsessionid=F9E13D224D30FCC999952EC856CD4A8A");

            }
        });

        barxiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://arxiv.org/");

            }
        });

        bzbmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url("https://zbmath.org/journals/");

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main_menu. onOptionsItemSelected acts only on menu_share from it.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any app
            // that accepts plain text. The message body is fixed.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "Heyy Friends....\n\nI am using Android Application named 'RESEARCH - An Endless Journey' that helps you to find your Research Area, Journals and many more very quickly and also user friendly to understand our research quickly and easily.  \n\nDownload it from Playstore : https://share.example/app\n\nALso share to your friends, researchers and colleagues if you really like it.");
            startActivity(Intent.createChooser(i, "Suggest to Friends"));
        }
        // The superclass result is returned even after the share intent starts, so no other items
        // get their own handling here.
        return super.onOptionsItemSelected(item);
    }

    // Shows an interstitial if one is ready, then opens the link in a browser
    private void url(String web){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(web));
        // ads() runs before startActivity. When an ad is ready, show() and the browser launch are
        // both issued in the same click, one right after the other, and the launch does not wait
        // for the ad to close.
        ads();
        startActivity(intent);

    }
    private void ads() {

        // If the ad is still loading or failed to load, nothing is shown and url() goes on to
        // start its intent.
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();

            // The listener is attached after show(), and its onAdClosed only calls the superclass,
            // so closing the ad starts nothing further from this path.
            interstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, this press is consumed: the default back behaviour is skipped, and
        // the activity closes only once the ad is dismissed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    // finish() stands in for super.onBackPressed() on this path and runs after the
                    // ad closes.
                    finish();
                }
            });
        } else {
            // With no ad ready, back behaves as the framework default.
            super.onBackPressed();
        }
    }
}
