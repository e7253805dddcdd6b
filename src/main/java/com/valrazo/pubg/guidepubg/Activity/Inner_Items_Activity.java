package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.GuideItem;

/**
 * One item, from the "details" extra, under its "title": its image, description and values.
 */
public class Inner_Items_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_activity);
        GuideItem item = (GuideItem) getIntent().getSerializableExtra("details");
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        ((ImageView) findViewById(R.id.ivImage)).setImageResource(item.getImageRes());
        // The labels say what Outer_ItemActivity's entries put into each field.
        String[][] fields = {
                {"Description", item.getDescription()},
                {"Weight", item.getUrl()},
                {"Use time", item.getLink()},
                {"Pin pull time", item.getNote()},
                {"Throw delay", item.getExtra()},
        };
        StringBuilder text = new StringBuilder();
        for (String[] field : fields) {
            text.append(field[0]).append(": ").append(field[1]).append("\n\n");
        }
        ((TextView) findViewById(R.id.tvDetails)).setText(text.toString().trim());
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
