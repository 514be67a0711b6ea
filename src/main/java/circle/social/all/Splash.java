/*
 * Opening screen of the app. It reads the stored "isFirstTime" preference: when it is "no", it
 * opens Home and finishes at once; otherwise it hides the intro layout and shows the start layout.
 * A tap on the start layout or on the continue button saves "no" and opens Home, so later launches
 * skip this screen.
 */
package circle.social.all;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Splash extends BaseActivity implements View.OnClickListener {

    TextView continueButton;
    RelativeLayout introLayout, startLayout;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        introLayout = (RelativeLayout) findViewById(R.id.splash1);
        startLayout = (RelativeLayout) findViewById(R.id.splash2);
        startLayout.setOnClickListener(new SplashLayoutClickListener(this));

        if (getPreference("isFirstTime").equals("no")) {
            startActivity(new Intent(this, Home.class));
            finish();
        } else {
            introLayout.setVisibility(View.GONE);
            startLayout.setVisibility(View.VISIBLE);
        }

        continueButton = (TextView) findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(new SplashButtonClickListener(this));
    }
}
