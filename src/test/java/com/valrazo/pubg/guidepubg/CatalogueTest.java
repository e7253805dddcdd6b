/*
 * Walks the catalogue screens in Robolectric: from the Outer_WeaponsActivity and
 * Outer_ItemActivity grids, through the list screens, to the detail screens. It checks the intent
 * each tap starts and the texts and images each screen shows. cell forces a full layout so the
 * wanted cell exists, and tap clicks its cvMain and checks the started component. weaponDetail
 * chains two taps from the weapon overview. Each screen is started from the intent its tap
 * produced, so the extras travel exactly as the app sends them.
 */
package com.valrazo.pubg.guidepubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.Activity.Inner_ItemListActivity;
import com.valrazo.pubg.guidepubg.Activity.Inner_Items_Activity;
import com.valrazo.pubg.guidepubg.Activity.Inner_WeaponsList;
import com.valrazo.pubg.guidepubg.Activity.Inner_Weapons_Activity;
import com.valrazo.pubg.guidepubg.Activity.Outer_ItemActivity;
import com.valrazo.pubg.guidepubg.Activity.Outer_WeaponsActivity;
import com.valrazo.pubg.guidepubg.ads.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CatalogueTest extends AppTestBase {

    /** Lays the activity's grid out in full and returns the cell at position. */
    private static View cell(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rvGuide);
        // The grid is measured at 480 by 20000 px so that every row is laid out, not just one
        // screen's worth. Without this, findViewHolderForAdapterPosition returns null for
        // positions that were never bound. For example, 10 weapons in two columns need 5 rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 20000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cell and returns the intent it starts, checking the screen it names. */
    private static Intent tap(Activity activity, int position, Class<?> screen) {
        cell(activity, position).findViewById(R.id.cvMain).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap sees only the
        // activity it started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity weaponDetail(int category, int entry) throws Exception {
        // setup runs the activity through create, start and resume, so its grid is ready for cell.
        Activity outer = Robolectric.buildActivity(Outer_WeaponsActivity.class).setup().get();
        Activity list = launch(tap(outer, category, Inner_WeaponsList.class));
        return launch(tap(list, entry, Inner_Weapons_Activity.class));
    }

    @Test
    public void weaponCategoryListsItsWeaponsAndADetailShowsTheWeapon() throws Exception {
        Activity outer = Robolectric.buildActivity(Outer_WeaponsActivity.class).setup().get();
        assertEquals("Assault Rifle - AR", ((TextView) cell(outer, 0).findViewById(R.id.tvGuide)).getText().toString());
        Intent listIntent = tap(outer, 0, Inner_WeaponsList.class);
        // Checks that the extra already carries 10 entries. The adapter count below then checks
        // that the list screen kept all of them.
        assertEquals(10, ((List<?>) listIntent.getSerializableExtra("Guns")).size());
        Activity list = launch(listIntent);
        assertEquals(10, ((RecyclerView) list.findViewById(R.id.rvGuide)).getAdapter().getItemCount());
        assertEquals("AKM", ((TextView) cell(list, 0).findViewById(R.id.tvGuide)).getText().toString());

        Activity detail = launch(tap(list, 0, Inner_Weapons_Activity.class));
        assertEquals("AKM", text(detail, R.id.tvTitle));
        String details = text(detail, R.id.tvDetails);
        // Substring checks are used because showDetails joins the rows with blank lines. Rows not
        // listed here, such as Time between shots, are not checked.
        for (String field : new String[]{"Type: Assault Rifle - AR", "Fire mode: Single - Full Auto", "Ammo: 7.62mm",
                "Damage: 49", "Bullet speed: 175m/s", "Impact power: 10000", "Range: 100-1000", "Reload method: Magazine",
                "Tactical reload: 2.250s", "Rarity: Uncommon", "Head damage, helmet lv.1: 80.60",
                "Head damage, helmet lv.2: 69", "About: The AKM"}) {
            assertTrue(field, details.contains(field));
        }
        assertNotNull(((ImageView) detail.findViewById(R.id.ivImage)).getDrawable());
        // The AKM has images in slots 1 and 3. Slot 2 is not checked.
        assertNotNull(((ImageView) detail.findViewById(R.id.ivAttachment1)).getDrawable());
        assertNotNull(((ImageView) detail.findViewById(R.id.ivAttachment3)).getDrawable());
        detail.findViewById(R.id.ivBack).performClick();
        // Pressing the back arrow must finish the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyAttachmentSlotsShowNoImage() throws Exception {
        // Punch (bare hands, last category) and Flare Gun (pistols) have 0 in all three slots.
        for (Activity detail : new Activity[]{weaponDetail(7, 0), weaponDetail(6, 0)}) {
            assertNotNull(((ImageView) detail.findViewById(R.id.ivImage)).getDrawable());
            for (int slot : new int[]{R.id.ivAttachment1, R.id.ivAttachment2, R.id.ivAttachment3}) {
                assertNull(((ImageView) detail.findViewById(slot)).getDrawable());
            }
        }
        // Every row before Damage is empty for Punch, so showDetails drops those rows and the text
        // begins with damage.
        assertTrue(text(weaponDetail(7, 0), R.id.tvDetails).startsWith("Damage: 18"));
    }

    @Test
    public void m16a4DetailDescribesItsOwnGun() throws Exception {
        // Entry 3 of the first category is checked so that its About text belongs to the M16A4
        // itself.
        Activity detail = weaponDetail(0, 3);
        assertEquals("M16A4", text(detail, R.id.tvTitle));
        assertTrue(text(detail, R.id.tvDetails).contains("About: The M16A4"));
    }

    @Test
    public void itemCategoryListsItsItemsAndADetailShowsTheItem() throws Exception {
        Activity outer = Robolectric.buildActivity(Outer_ItemActivity.class).setup().get();
        // The item overview has four categories. Throwables, the first, opens six items.
        assertEquals(4, ((RecyclerView) outer.findViewById(R.id.rvGuide)).getAdapter().getItemCount());
        assertEquals("Throwables", ((TextView) cell(outer, 0).findViewById(R.id.tvGuide)).getText().toString());
        Activity list = launch(tap(outer, 0, Inner_ItemListActivity.class));
        assertEquals(6, ((RecyclerView) list.findViewById(R.id.rvGuide)).getAdapter().getItemCount());

        // Entry 2 of the throwables is the Smoke Grenade.
        Activity detail = launch(tap(list, 2, Inner_Items_Activity.class));
        assertEquals("Smoke Grenade", text(detail, R.id.tvTitle));
        String details = text(detail, R.id.tvDetails);
        // "Use time: -" shows that a dash is a filled value and is kept.
        for (String field : new String[]{"Description: Smoke grenades", "Weight: 14", "Use time: -",
                "Pin pull time: 1000 ms", "Throw delay: 150 ms"}) {
            assertTrue(field, details.contains(field));
        }
        assertNotNull(((ImageView) detail.findViewById(R.id.ivImage)).getDrawable());
    }
}
