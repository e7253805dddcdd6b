/*
 * Robolectric tests for the guide section. The menu activity is built, each row is clicked, and
 * the started intent is checked for its target class; for text pages the title and details extras
 * are checked too. The text page is then built from such an intent to check that it shows the
 * title and turns literal backslash-n pairs into line breaks. A page with its own content is
 * compared against its string resource, and the heading test reads the colour spans on a styled
 * TextView.
 */
package com.valrazo.pubg.guidepubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.valrazo.pubg.guidepubg.Activity.GuideBest_LandingSpotsActivity;
import com.valrazo.pubg.guidepubg.Activity.GuideGameSetting_Activity;
import com.valrazo.pubg.guidepubg.Activity.GuideText_Activity;
import com.valrazo.pubg.guidepubg.Activity.GuideTips_andTrick_Activity;
import com.valrazo.pubg.guidepubg.Activity.Outer_GuideActivity;
import com.valrazo.pubg.guidepubg.Activity.Outer_WeaponsActivity;
import com.valrazo.pubg.guidepubg.ads.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

public class GuideTest extends AppTestBase {

    /**
     * Clicks one row and pops the next started intent from the shadow, so each call consumes
     * exactly one intent. If the row started nothing, getNextStartedActivity gives null and
     * getComponent throws a NullPointerException; if it started another activity, the class-name
     * assert fails.
     */
    private static Intent open(Outer_GuideActivity menu, int row, Class<?> screen) {
        menu.findViewById(row).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void menuRowsOpenTheirPages() {
        Outer_GuideActivity menu = Robolectric.buildActivity(Outer_GuideActivity.class).setup().get();
        Intent about = open(menu, R.id.about_pubg, GuideText_Activity.class);
        assertEquals("ABOUT PUBG", about.getStringExtra("title"));
        // Only the opening of the long details text is checked, so edits further into the guide
        // text leave this test passing.
        assertTrue(about.getStringExtra("details").startsWith("First of all"));
        Intent howTo = open(menu, R.id.how_to_play, GuideText_Activity.class);
        assertEquals("HOW TO PLAY", howTo.getStringExtra("title"));
        assertTrue(howTo.getStringExtra("details").startsWith("Basic playing guide"));
        Intent disadvantages = open(menu, R.id.disadvantage_pubg, GuideText_Activity.class);
        assertEquals("DISADVANTAGES OF PUBG", disadvantages.getStringExtra("title"));
        assertTrue(disadvantages.getStringExtra("details").startsWith("Negative Side-Effects"));
        open(menu, R.id.all_weaponsList, Outer_WeaponsActivity.class);
        open(menu, R.id.tips_tricks, GuideTips_andTrick_Activity.class);
        open(menu, R.id.landing_spots, GuideBest_LandingSpotsActivity.class);
        open(menu, R.id.setting_game, GuideGameSetting_Activity.class);
        // The back arrow finishes the menu instead of starting an activity, so isFinishing is the
        // only observable result.
        menu.findViewById(R.id.ivBack).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void headingHoldsBothColours() {
        Outer_GuideActivity menu = Robolectric.buildActivity(Outer_GuideActivity.class).setup().get();
        Spanned heading = (Spanned) ((TextView) menu.findViewById(R.id.howtoplay)).getText();
        assertEquals("HOW TO\nPLAY", heading.toString());
        Set<Integer> colours = new HashSet<>();
        // Spans are collected over the whole text length. The set drops repeats, so several spans
        // of one colour still compare equal to the two asserted colours.
        for (ForegroundColorSpan span : heading.getSpans(0, heading.length(), ForegroundColorSpan.class)) {
            colours.add(span.getForegroundColor());
        }
        assertEquals(Set.of(0xFFFFFFFF, 0xFF9404FC), colours);
    }

    @Test
    public void textPageShowsItsTitleAndBreaksLines() {
        // In Java source the extra is written "\\n", so it holds a literal backslash followed by
        // n, which the page must turn into a real newline.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideText_Activity.class)
                .putExtra("title", "HOW TO PLAY")
                .putExtra("details", "Run game\\nGo to lobby");
        GuideText_Activity page = Robolectric.buildActivity(GuideText_Activity.class, intent).setup().get();
        assertEquals("HOW TO PLAY", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Run game\nGo to lobby", ((TextView) page.findViewById(R.id.tvDetails)).getText().toString());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void ownPageShowsItsHeadingAndText() {
        GuideTips_andTrick_Activity page = Robolectric.buildActivity(GuideTips_andTrick_Activity.class).setup().get();
        assertEquals("PUBG TIPS & TRICKS", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The resource text holds literal backslash-n pairs, so the expected value applies the
        // same replace the page is checked to do.
        assertEquals(page.getString(R.string.guide_tips_details).replace("\\n", "\n"),
                ((TextView) page.findViewById(R.id.tvDetails)).getText().toString());
    }
}
