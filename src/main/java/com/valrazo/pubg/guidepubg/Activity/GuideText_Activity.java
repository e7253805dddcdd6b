/*
 * Fills guide_text_activity with a heading and body text. Each one comes from a string resource
 * when a subclass passes a nonzero id, and from the matching intent extra when the id is 0. The
 * back arrow behaves like the system back.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.R;

/**
 * One guide page: a heading and its text, from the "title" and "details" extras. The guide's own
 * pages subclass it and name string resources instead.
 */
public class GuideText_Activity extends AppCompatActivity {
    private final int titleRes;
    private final int detailsRes;

    /**
     * Used when this class itself is started. Passing 0 for both ids makes onCreate take both
     * texts from the extras.
     */
    public GuideText_Activity() {
        this(0, 0);
    }

    protected GuideText_Activity(int titleRes, int detailsRes) {
        this.titleRes = titleRes;
        this.detailsRes = detailsRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_text_activity);
        // 0 means no resource, and each of the two fields is chosen separately. details must end
        // up non-null, from a resource or the extra, because replace is called on it below.
        String title = titleRes == 0 ? getIntent().getStringExtra("title") : getString(titleRes);
        String details = detailsRes == 0 ? getIntent().getStringExtra("details") : getString(detailsRes);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        // Senders write a line break as the two characters backslash and n.
        ((TextView) findViewById(R.id.tvDetails)).setText(details.replace("\\n", "\n"));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
