/*
 * Lets the user pick one of six game builds and a set of graphics options, then rewrites that
 * build's config file on external storage to match. Each build radio sets regionIndex and three
 * path suffixes. The accept button then reads the spinners through a fixed chain of apply methods.
 * Most of these turn a spinner position into packed key and value strings and hand them to
 * updateSetting, which edits the file in place; applyGraphicsPreset instead rewrites the head of
 * the file. Spinner positions are saved to SharedPreferences in onPause and restored in onResume.
 * A later accept press opens a rating dialog whose cancel path launches the chosen build.
 */
package com.valrazo.pubg.guidepubg.frag;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valrazo.pubg.guidepubg.Activity.RatingDialog;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.PackedStrings;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The fields hold the state shared by every handler: the views found in onViewCreated, the chosen
 * build (regionIndex plus the three suffixes), and the flags that decide what the accept button
 * does. Every key and value written to disk comes from PackedStrings by index, so changing an
 * index changes what is written.
 */
public class GfxToolFragment extends Fragment {
    public LinearLayout rateLayout;


    public Spinner controlsSpinner;
    private Spinner fpsSpinner;

    public Spinner msaaSpinner;
    public Spinner gpuSpinner;
    public Spinner bloomSpinner;
    public Spinner renderSpinner;
    private SharedPreferences prefs;
    public Spinner shadowsSpinner;
    public Spinner stylesSpinner;
    public Spinner resolutionSpinner;
    public Spinner graphicsSpinner;
    public TextView acceptButton;
    private ImageView rateButton;
    public RadioButton googlePlayRadio;
    public RadioButton chinaRadio;
    public RadioButton krRadio;
    public RadioButton vnRadio;
    public RadioButton liteRadio;
    public RadioButton betaRadio;
    /**
     * Starts at 0 and is set to 1 after the first accept that writes settings. From then on,
     * accept presses show the rating dialog instead of writing again.
     */
    public int appliedFlag = 0;
    /**
     * Static, so it is shared by every instance of this fragment. The accept handler shows the
     * rating dialog only while it is 0, which is its default value.
     */
    static int installState;
    /**
     * Build number from 1 to 6, in the order the radios set it: 1 is the google_play radio, 2
     * china, 3 kr, 4 vn, 5 lite and 6 beta. It starts at 1, but accept does nothing useful until
     * regionSelected is true.
     */
    public int regionIndex = 1;

    /**
     * Set in onViewCreated and refreshed by readControlsMode just before the settings are applied.
     */
    private Boolean controlsInverted;
    /**
     * Stays false until any build radio is clicked. While it is false, accept only shows a toast,
     * so no file path is built from unset suffixes.
     */
    public Boolean regionSelected;
    /**
     * Each of these three suffixes is appended to the external storage root to form a file path.
     * All three are assigned together by the build radios.
     */
    public String configSuffix;
    public String presetSuffix;
    public String backupSuffix;

    /**
     * Hook with an empty body here. It is called once during view setup and again after every
     * build radio click.
     */
    public void onModeChanged() {
    }

    /**
     * Maps controlsSpinner position 0 to false and position 1 to true. Any other position leaves
     * the previous value in place.
     */
    public void readControlsMode() {
        int position = this.controlsSpinner.getSelectedItemPosition();
        if (position == 0) {
            this.controlsInverted = Boolean.FALSE;
        } else if (position == 1) {
            this.controlsInverted = Boolean.TRUE;
        }
    }

    /**
     * Destination path for copyAssetToStorage, built from the root plus backupSuffix.
     */
    private String getBackupConfigPath() {
        return Environment.getExternalStorageDirectory().getPath() + this.backupSuffix;
    }

    /**
     * Path of the file that updateSetting and the preset methods read and overwrite. It depends on
     * configSuffix, so it only points at a build's file after a radio click.
     */
    private String getConfigPath() {
        return Environment.getExternalStorageDirectory().getPath() + this.configSuffix;
    }

    /**
     * Hook with an empty body here, called at the end of a successful accept.
     */
    public void onConfigSaved() {
    }

    // Replaces the value that follows the given key in the config file.
    public void updateSetting(String key, String value) {
        // Reads the whole file into memory, edits the text as a string and writes the file back in
        // full. Each call therefore costs one full read and one full write. The apply methods call
        // it once per key, and each call sees the result of the call before it.
        try {
            FileInputStream inputStream = new FileInputStream(getConfigPath());
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String content = new String(buffer);
            // The key is looked up with a fixed packed prefix, so callers pass only the bare key
            // name.
            String fullKey = PackedStrings.readString(210) + key;
            // If the prefixed key is absent, nothing is written and the file stays exactly as it
            // was.
            if (content.contains(fullKey)) {
                int startIndex = content.indexOf(fullKey);
                // Looks only inside the 80 characters that start at the key, and takes the last
                // terminator there, then shifts that position back to an absolute index. For
                // example, with the key at 500 and the last terminator at offset 34 of the window,
                // endIndex is 534. If fewer than 80 characters follow the key, or no terminator
                // appears in the window, substring throws and the catch leaves the file unchanged.
                int endIndex = content.substring(startIndex, startIndex + 80).lastIndexOf(PackedStrings.readString(211)) + startIndex;
                // The old entry runs from the start of the key up to, but not including, that
                // terminator.
                String oldValue = content.substring(startIndex, endIndex);
                String before = content.substring(0, endIndex);
                String after = content.substring(endIndex);
                String newValue = fullKey + value + PackedStrings.readString(212);
                // The replacement is made only within the text before endIndex. fullKey first
                // appears at startIndex, so oldValue occurs there exactly once and only that entry
                // is swapped. The new entry is the prefixed key, the value and a packed suffix.
                String replaced = before.replace(oldValue, newValue);
                FileOutputStream outputStream = new FileOutputStream(getConfigPath());
                // The text after endIndex is appended unchanged, so everything beyond the edited
                // entry is kept byte for byte.
                outputStream.write((replaced + after).getBytes());
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a packed preset string from the graphics position and the build group. Each position
     * from 0 to 6 owns three consecutive indices starting at 20 + 3 × position. The first is for
     * builds 1, 3, 4 and 5, the second for build 6, and the third for any other build, which here
     * is 2. For example, position 2 on build 6 gives 20 + 6 + 1 = 27. Any other position returns
     * before anything is written.
     */
    public void applyGraphicsPreset() {
        int presetKey = 0;
        switch (this.graphicsSpinner.getSelectedItemPosition()) {
            case 0:
                // The two lowest positions also force the shadows spinner back to 0. This matches
                // the lock the graphics listener puts on that spinner for these positions.
                this.shadowsSpinner.setSelection(0);
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 20;
                } else if (this.regionIndex == 6) {
                    presetKey = 21;
                } else {
                    presetKey = 22;
                }
                break;
            case 1:
                this.shadowsSpinner.setSelection(0);
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 23;
                } else if (this.regionIndex == 6) {
                    presetKey = 24;
                } else {
                    presetKey = 25;
                }
                break;
            case 2:
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 26;
                } else if (this.regionIndex == 6) {
                    presetKey = 27;
                } else {
                    presetKey = 28;
                }
                break;
            case 3:
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 29;
                } else if (this.regionIndex == 6) {
                    presetKey = 30;
                } else {
                    presetKey = 31;
                }
                break;
            case 4:
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 32;
                } else if (this.regionIndex == 6) {
                    presetKey = 33;
                } else {
                    presetKey = 34;
                }
                break;
            case 5:
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 35;
                } else if (this.regionIndex == 6) {
                    presetKey = 36;
                } else {
                    presetKey = 37;
                }
                break;
            case 6:
                if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4 || this.regionIndex == 5) {
                    presetKey = 38;
                } else if (this.regionIndex == 6) {
                    presetKey = 39;
                } else {
                    presetKey = 40;
                }
                break;
            default:
                return;
        }
        // Both preset steps run from here. Because this happens before the per-key updates in the
        // accept handler, those updates edit the file that results from the preset.
        applyFirstSetting(PackedStrings.readString(presetKey));
    }

    /**
     * When the packed marker 203 is present, the whole file is replaced by the preset text, a
     * packed separator and the text between the first matches of markers 204 and 205. Content
     * outside that span is dropped. The second step runs after the try block, so it is reached
     * whether this step wrote, skipped or failed.
     */
    public void applyFirstSetting(String text) {
        try {
            FileInputStream inputStream = new FileInputStream(getConfigPath());
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String content = new String(buffer);
            if (content.contains(PackedStrings.readString(203))) {
                // indexOf returns -1 for a missing marker, and substring then throws. That lands
                // in the catch, so the file is left as it was.
                String section = content.substring(content.indexOf(PackedStrings.readString(204)), content.indexOf(PackedStrings.readString(205)));
                section.trim();
                FileOutputStream outputStream = new FileOutputStream(getConfigPath());
                outputStream.write((text + PackedStrings.readString(206) + section).getBytes());
                outputStream.close();
            } else {
                content.trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        applySecondSetting(text);
    }

    /**
     * Reads the file again, so it works on what the first step wrote. If marker 207 is present,
     * the file becomes the preset text, a packed separator and everything from the first match of
     * marker 208 to the end. Otherwise the file is not touched.
     */
    public void applySecondSetting(String text) {
        try {
            FileInputStream inputStream = new FileInputStream(getConfigPath());
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String content = new String(buffer);
            if (content.contains(PackedStrings.readString(207))) {
                // With one argument, substring keeps the tail through the end of the file. The
                // stretch between the file start and the marker is dropped.
                String section = content.substring(content.indexOf(PackedStrings.readString(208)));
                section.trim();
                FileOutputStream outputStream = new FileOutputStream(getConfigPath());
                outputStream.write((text + PackedStrings.readString(209) + section).getBytes());
                outputStream.close();
                // Returns straight after the write, so the code after the if block runs only when
                // the marker was missing.
                return;
            }
            content.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams a bundled asset to the backup path in 1024-byte chunks and creates or truncates the
     * target first. It is run after each set of applied settings, and at view creation when a
     * backup suffix is already set.
     */
    public void copyAssetToStorage() {
        try {
            InputStream inputStream = requireActivity().getAssets().open(PackedStrings.readString(202));
            FileOutputStream outputStream = new FileOutputStream(getBackupConfigPath());
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 only at the end of the stream. A short read of fewer than 1024
                // bytes is written with its real length, so no stale buffer bytes reach the file.
                int length = inputStream.read(buffer);
                if (length == -1) {
                    break;
                }
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the two shadow keys, and only when the shadows spinner is at position 1. Every
     * other position leaves the file as it is.
     */
    public void applyShadowSettings() {
        PackedStrings.readString(41);
        PackedStrings.readString(42);
        PackedStrings.readString(43);
        PackedStrings.readString(44);
        PackedStrings.readString(45);
        String key1 = PackedStrings.readString(46);
        String key2 = PackedStrings.readString(47);
        if (this.shadowsSpinner.getSelectedItemPosition() == 1) {
            updateSetting(key1, PackedStrings.readString(48));
            updateSetting(key2, PackedStrings.readString(49));
            // For build 2, the same two keys are written a second time with different values. This
            // build ends with values 50 and 51, while the others keep 48 and 49.
            if (this.regionIndex == 2) {
                updateSetting(key1, PackedStrings.readString(50));
                updateSetting(key2, PackedStrings.readString(51));
            }
        }
    }

    /**
     * Positions 0 to 2 each write four keys. The value index is 100 + 4 × position + the key's
     * offset from key1. For example, position 1 gives key3 the value 106. Any other position
     * writes nothing.
     */
    public void applyAntiAliasing() {
        String key1 = PackedStrings.readString(96);
        String key2 = PackedStrings.readString(97);
        String key3 = PackedStrings.readString(98);
        String key4 = PackedStrings.readString(99);
        int selected = this.msaaSpinner.getSelectedItemPosition();
        if (selected == 0) {
            updateSetting(key1, PackedStrings.readString(100));
            updateSetting(key2, PackedStrings.readString(101));
            updateSetting(key3, PackedStrings.readString(102));
            updateSetting(key4, PackedStrings.readString(103));
        } else if (selected == 1) {
            updateSetting(key1, PackedStrings.readString(104));
            updateSetting(key2, PackedStrings.readString(105));
            updateSetting(key3, PackedStrings.readString(106));
            updateSetting(key4, PackedStrings.readString(107));
        } else if (selected == 2) {
            updateSetting(key1, PackedStrings.readString(108));
            updateSetting(key2, PackedStrings.readString(109));
            updateSetting(key3, PackedStrings.readString(110));
            updateSetting(key4, PackedStrings.readString(111));
        }
    }

    /**
     * Handles positions 1 to 3 only. Position 0 and any other position return without touching the
     * file. Within a position, the value blocks for builds {1, 3, 4}, 6, 2 and 5 start six indices
     * apart, and each position's set starts 23 indices after the previous one. For example,
     * position 2 on build 6 writes key5 = 162, key1 = 163, and so on up to key4 = 166. key5 is
     * always written first.
     */
    public void applyFpsLimit() {
        String key1 = PackedStrings.readString(128);
        String key2 = PackedStrings.readString(129);
        String key3 = PackedStrings.readString(130);
        String key4 = PackedStrings.readString(131);
        String key5 = PackedStrings.readString(132);
        int selected = this.fpsSpinner.getSelectedItemPosition();
        if (selected == 1) {
            if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4) {
                updateSetting(key5, PackedStrings.readString(133));
                updateSetting(key1, PackedStrings.readString(134));
                updateSetting(key2, PackedStrings.readString(135));
                updateSetting(key3, PackedStrings.readString(136));
                updateSetting(key4, PackedStrings.readString(137));
            } else if (this.regionIndex == 6) {
                updateSetting(key5, PackedStrings.readString(139));
                updateSetting(key1, PackedStrings.readString(140));
                updateSetting(key2, PackedStrings.readString(141));
                updateSetting(key3, PackedStrings.readString(142));
                updateSetting(key4, PackedStrings.readString(143));
            } else if (this.regionIndex == 2) {
                updateSetting(key5, PackedStrings.readString(145));
                updateSetting(key1, PackedStrings.readString(146));
                updateSetting(key2, PackedStrings.readString(147));
                updateSetting(key3, PackedStrings.readString(148));
                updateSetting(key4, PackedStrings.readString(149));
            } else if (this.regionIndex == 5) {
                // Build 5 gets only four writes, with no value for key4. It returns at once.
                updateSetting(key5, PackedStrings.readString(151));
                updateSetting(key1, PackedStrings.readString(152));
                updateSetting(key2, PackedStrings.readString(153));
                updateSetting(key3, PackedStrings.readString(154));
                return;
            } else {
                // A build number outside the listed groups writes nothing.
                return;
            }
        } else if (selected == 2) {
            if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4) {
                updateSetting(key5, PackedStrings.readString(156));
                updateSetting(key1, PackedStrings.readString(157));
                updateSetting(key2, PackedStrings.readString(158));
                updateSetting(key3, PackedStrings.readString(159));
                updateSetting(key4, PackedStrings.readString(160));
            } else if (this.regionIndex == 6) {
                updateSetting(key5, PackedStrings.readString(162));
                updateSetting(key1, PackedStrings.readString(163));
                updateSetting(key2, PackedStrings.readString(164));
                updateSetting(key3, PackedStrings.readString(165));
                updateSetting(key4, PackedStrings.readString(166));
            } else if (this.regionIndex == 2) {
                updateSetting(key5, PackedStrings.readString(168));
                updateSetting(key1, PackedStrings.readString(169));
                updateSetting(key2, PackedStrings.readString(170));
                updateSetting(key3, PackedStrings.readString(171));
                updateSetting(key4, PackedStrings.readString(172));
            } else if (this.regionIndex == 5) {
                updateSetting(key5, PackedStrings.readString(174));
                updateSetting(key1, PackedStrings.readString(175));
                updateSetting(key2, PackedStrings.readString(176));
                updateSetting(key3, PackedStrings.readString(177));
                return;
            } else {
                return;
            }
        } else if (selected == 3) {
            if (this.regionIndex == 1 || this.regionIndex == 3 || this.regionIndex == 4) {
                updateSetting(key5, PackedStrings.readString(179));
                updateSetting(key1, PackedStrings.readString(180));
                updateSetting(key2, PackedStrings.readString(181));
                updateSetting(key3, PackedStrings.readString(182));
                updateSetting(key4, PackedStrings.readString(183));
            } else if (this.regionIndex == 6) {
                updateSetting(key5, PackedStrings.readString(185));
                updateSetting(key1, PackedStrings.readString(186));
                updateSetting(key2, PackedStrings.readString(187));
                updateSetting(key3, PackedStrings.readString(188));
                updateSetting(key4, PackedStrings.readString(189));
            } else if (this.regionIndex == 2) {
                updateSetting(key5, PackedStrings.readString(191));
                updateSetting(key1, PackedStrings.readString(192));
                updateSetting(key2, PackedStrings.readString(193));
                updateSetting(key3, PackedStrings.readString(194));
                updateSetting(key4, PackedStrings.readString(195));
            } else if (this.regionIndex == 5) {
                updateSetting(key5, PackedStrings.readString(197));
                updateSetting(key1, PackedStrings.readString(198));
                updateSetting(key2, PackedStrings.readString(199));
                updateSetting(key3, PackedStrings.readString(200));
                return;
            } else {
                return;
            }
        } else {
            return;
        }
        if (this.controlsInverted.booleanValue()) {
        }
    }

    /**
     * Positions 0 to 5 map to value index 59 + position under a single key. For example, position
     * 3 writes index 62. Other positions leave the key unchanged.
     */
    public void applyResolution() {
        String key = PackedStrings.readString(58);
        int selected = this.resolutionSpinner.getSelectedItemPosition();
        if (selected == 0) {
            updateSetting(key, PackedStrings.readString(59));
        } else if (selected == 1) {
            updateSetting(key, PackedStrings.readString(60));
        } else if (selected == 2) {
            updateSetting(key, PackedStrings.readString(61));
        } else if (selected == 3) {
            updateSetting(key, PackedStrings.readString(62));
        } else if (selected == 4) {
            updateSetting(key, PackedStrings.readString(63));
        } else if (selected == 5) {
            updateSetting(key, PackedStrings.readString(64));
        }
    }

    /**
     * Positions 0 to 4 map to value index 66 + position under one key.
     */
    public void applyStyle() {
        String key = PackedStrings.readString(65);
        int selected = this.stylesSpinner.getSelectedItemPosition();
        if (selected == 0) {
            updateSetting(key, PackedStrings.readString(66));
        } else if (selected == 1) {
            updateSetting(key, PackedStrings.readString(67));
        } else if (selected == 2) {
            updateSetting(key, PackedStrings.readString(68));
        } else if (selected == 3) {
            updateSetting(key, PackedStrings.readString(69));
        } else if (selected == 4) {
            updateSetting(key, PackedStrings.readString(70));
        }
    }

    /**
     * Positions 0 to 3 map to value index 72 + position under one key.
     */
    public void applyBloom() {
        String key = PackedStrings.readString(71);
        int selected = this.bloomSpinner.getSelectedItemPosition();
        if (selected == 0) {
            updateSetting(key, PackedStrings.readString(72));
        } else if (selected == 1) {
            updateSetting(key, PackedStrings.readString(73));
        } else if (selected == 2) {
            updateSetting(key, PackedStrings.readString(74));
        } else if (selected == 3) {
            updateSetting(key, PackedStrings.readString(75));
        }
    }

    /**
     * Picks the package name for the chosen build: index 2 by default, and index regionIndex + 1
     * for builds 2 to 6. For example, build 4 uses index 5.
     */
    public void launchGame() {
        try {
            String pkg = PackedStrings.readString(2);
            if (this.regionIndex == 2) {
                pkg = PackedStrings.readString(3);
            }
            if (this.regionIndex == 3) {
                pkg = PackedStrings.readString(4);
            }
            if (this.regionIndex == 4) {
                pkg = PackedStrings.readString(5);
            }
            if (this.regionIndex == 5) {
                pkg = PackedStrings.readString(6);
            }
            if (this.regionIndex == 6) {
                pkg = PackedStrings.readString(7);
            }
            // getLaunchIntentForPackage returns null when no launcher activity exists for the
            // package. In that case nothing is started, but the host activity is still finished.
            Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage(pkg);
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
            requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * prefs is assigned in onViewCreated, which runs before onResume, so it is set by now.
     * Positions are restored only if the marker key 223 exists, and each one defaults to 0 when
     * its own key is missing. Each setSelection can fire that spinner's selection listener, so the
     * graphics listener may change the shadows, render and bloom spinners here too.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.prefs.contains(PackedStrings.readString(223))) {
            this.resolutionSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(224), 0));
            this.graphicsSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(225), 0));
            this.fpsSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(226), 0));
            this.msaaSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(227), 0));
            this.bloomSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(228), 0));
            this.renderSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(229), 0));
            this.shadowsSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(230), 0));
            this.stylesSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(231), 0));
            this.controlsSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(232), 0));
            this.gpuSpinner.setSelection(this.prefs.getInt(PackedStrings.readString(233), 0));
        }
    }

    /**
     * Positions 0 to 2 map to value index 93 + position under one key.
     */
    public void applyRenderScale() {
        String key = PackedStrings.readString(92);
        int selected = this.renderSpinner.getSelectedItemPosition();
        if (selected == 0) {
            updateSetting(key, PackedStrings.readString(93));
        } else if (selected == 1) {
            updateSetting(key, PackedStrings.readString(94));
        } else if (selected == 2) {
            updateSetting(key, PackedStrings.readString(95));
        }
    }

    /**
     * Saves the current position of every spinner each time the fragment pauses. apply() commits
     * the change in memory at once and writes it to disk in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(PackedStrings.readString(213), this.resolutionSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(214), this.graphicsSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(215), this.fpsSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(216), this.msaaSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(217), this.bloomSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(218), this.renderSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(219), this.stylesSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(220), this.shadowsSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(221), this.controlsSpinner.getSelectedItemPosition());
        editor.putInt(PackedStrings.readString(222), this.gpuSpinner.getSelectedItemPosition());
        editor.apply();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gfxtool, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A private preferences file, named by a packed string, shared by onPause and onResume.
        this.prefs = requireActivity().getSharedPreferences(PackedStrings.readString(15), Context.MODE_PRIVATE);
        this.acceptButton = view.findViewById(R.id.accept);
        this.rateButton = view.findViewById(R.id.rate);
        // The accept button stays disabled while its listeners are being wired, and is turned back
        // on after the first onModeChanged call.
        this.acceptButton.setEnabled(false);
        this.resolutionSpinner = view.findViewById(R.id.spinner_resolution);
        this.fpsSpinner = view.findViewById(R.id.spinnerFps);
        this.msaaSpinner = view.findViewById(R.id.spinnerMSAA);
        this.bloomSpinner = view.findViewById(R.id.spinnerBl);
        this.renderSpinner = view.findViewById(R.id.spinnerRe);
        this.shadowsSpinner = view.findViewById(R.id.spinnerShadows);
        this.graphicsSpinner = view.findViewById(R.id.spinner_graphics);
        this.stylesSpinner = view.findViewById(R.id.spinnerStyles);
        this.controlsSpinner = view.findViewById(R.id.spinnerControls);
        this.gpuSpinner = view.findViewById(R.id.spinnerGPU);
        this.googlePlayRadio = view.findViewById(R.id.google_play);
        this.chinaRadio = view.findViewById(R.id.china);
        this.krRadio = view.findViewById(R.id.kr);
        this.vnRadio = view.findViewById(R.id.vn);
        this.liteRadio = view.findViewById(R.id.lite);
        this.betaRadio = view.findViewById(R.id.beta);
        rateLayout = view.findViewById(R.id.liner_rate);
        // Back finishes the whole host activity, not just this fragment.
        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Both flags start false so that the first accept asks for a build and the controls mode
        // reads as not inverted.
        this.controlsInverted = Boolean.valueOf(false);
        this.regionSelected = Boolean.valueOf(false);

        // Tries the store app first through a market URI. If no activity handles it,
        // ActivityNotFoundException falls back to the web page for the same package id.
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + requireActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
                }
            }
        });
        onModeChanged();
        this.acceptButton.setEnabled(true);
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + requireActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
                }
            }
        });

        // Accept has three states, checked in order. With no build chosen, it shows a toast. After
        // a successful apply (appliedFlag is 1), it shows the rating dialog. Otherwise, it writes
        // all settings.
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackedStrings.readString(2);
                if (!regionSelected.booleanValue()) {
                    Toast.makeText(requireActivity(), PackedStrings.readString(10), Toast.LENGTH_LONG).show();
                } else if (appliedFlag == 1) {
                    if (installState == 0) {
                        Log.i("hh1h", "btnAccept.setText-else----" + PackedStrings.readString(9));
                        // Handler() binds to the calling thread's Looper, which here is the main
                        // thread. The message is handed to the dialog, and the handler compares
                        // msg.arg1 with the dialog's submit and cancel button ids. Only cancel
                        // launches the game; submit opens the store page instead.
                        new RatingDialog(getActivity(), Message.obtain(new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                switch (msg.arg1) {
                                    case R.id.button_submit:
                                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.valrazo.pubg.guidepubg")));
                                        return;
                                    case R.id.button_cancel:
                                        launchGame();
                                        return;
                                    default:
                                        return;
                                }
                            }
                        })).show();
                    }
                } else {
                    // Once regionSelected is true, regionIndex has been set by a radio to a value
                    // from 1 to 6, so the full chain below is the path taken.
                    if (!(regionIndex == 1 || regionIndex == 2 || regionIndex == 3 || regionIndex == 4 || regionIndex == 5 || regionIndex == 6)) {
                        applyFpsLimit();
                    } else {
                        // The order matters. readControlsMode refreshes controlsInverted before
                        // applyFpsLimit reads it. applyGraphicsPreset rewrites the head of the
                        // file before the per-key updates, so those updates are applied on top of
                        // the preset rather than lost under it.
                        readControlsMode();
                        applyGraphicsPreset();
                        applyFpsLimit();
                        applyResolution();
                        applyShadowSettings();
                        applyAntiAliasing();
                        applyStyle();
                        applyBloom();
                        applyRenderScale();
                    }
                    // The backup copy is written after the edits, then appliedFlag switches later
                    // presses into dialog mode.
                    copyAssetToStorage();
                    appliedFlag = 1;
                    acceptButton.setText(PackedStrings.readString(9));
                    Log.i("hh1h", "btnAccept.setText-----" + PackedStrings.readString(9));
                    onConfigSaved();
                }

            }
        });
        // Locks or unlocks dependent spinners to suit the graphics level. This also runs on the
        // initial selection and on restores in onResume, not only on user taps. Positions 0 and 1
        // lock shadows, and position 0 also resets it to 0. Positions 4 to 6 force render to 2 and
        // bloom to 1. Position 1 and position 3 only toggle shadows and leave the other spinners
        // as they were.
        this.graphicsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (graphicsSpinner.getSelectedItemPosition()) {
                    case 0:
                        shadowsSpinner.setEnabled(false);
                        shadowsSpinner.setClickable(false);
                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);
                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);
                        shadowsSpinner.setSelection(0);
                        return;
                    case 1:
                        shadowsSpinner.setEnabled(false);
                        shadowsSpinner.setClickable(false);
                        return;
                    case 2:
                        shadowsSpinner.setEnabled(true);
                        shadowsSpinner.setClickable(true);
                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);
                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);
                        return;
                    case 3:
                        shadowsSpinner.setEnabled(true);
                        shadowsSpinner.setClickable(true);
                        return;
                    case 4:
                    case 5:
                    case 6:
                        shadowsSpinner.setEnabled(true);
                        shadowsSpinner.setClickable(true);
                        msaaSpinner.setEnabled(true);
                        msaaSpinner.setClickable(true);
                        stylesSpinner.setEnabled(true);
                        stylesSpinner.setClickable(true);
                        renderSpinner.setSelection(2);
                        bloomSpinner.setSelection(1);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Each build radio clears the other five by hand and then sets the three path suffixes and
        // the build number. It re-enables every spinner, including shadows, even when the current
        // graphics level locked it, until the graphics selection changes again. Finally it sets
        // regionSelected. This one selects build 1.
        this.googlePlayRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlayRadio.setChecked(true);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);
                configSuffix = PackedStrings.readString(281);
                presetSuffix = PackedStrings.readString(282);
                backupSuffix = PackedStrings.readString(283);
                regionIndex = 1;
                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);
                resolutionSpinner.setEnabled(true);
                resolutionSpinner.setClickable(true);
                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);
                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);
                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);
                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);
                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);
                regionSelected = Boolean.valueOf(true);
                onModeChanged();
            }
        });
        // Selects build 2. Both applyShadowSettings and applyFpsLimit branch on this build number.
        this.chinaRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(true);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);
                configSuffix = PackedStrings.readString(272);
                presetSuffix = PackedStrings.readString(273);
                backupSuffix = PackedStrings.readString(274);
                regionIndex = 2;
                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);
                resolutionSpinner.setEnabled(true);
                resolutionSpinner.setClickable(true);
                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);
                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);
                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);
                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);
                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);
                regionSelected = Boolean.valueOf(true);
                onModeChanged();
            }
        });
        // Selects build 3, which shares the preset and FPS value blocks with builds 1 and 4.
        this.krRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(true);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);
                configSuffix = PackedStrings.readString(275);
                presetSuffix = PackedStrings.readString(276);
                backupSuffix = PackedStrings.readString(277);
                regionIndex = 3;
                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);
                resolutionSpinner.setEnabled(true);
                resolutionSpinner.setClickable(true);
                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);
                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);
                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);
                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);
                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);
                regionSelected = Boolean.valueOf(true);
                onModeChanged();
            }
        });
        // Selects build 4, which uses the same value blocks as builds 1 and 3.
        this.vnRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(true);
                liteRadio.setChecked(false);
                betaRadio.setChecked(false);
                configSuffix = PackedStrings.readString(269);
                presetSuffix = PackedStrings.readString(270);
                backupSuffix = PackedStrings.readString(271);
                regionIndex = 4;
                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);
                resolutionSpinner.setEnabled(true);
                resolutionSpinner.setClickable(true);
                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);
                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);
                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);
                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);
                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);
                regionSelected = Boolean.valueOf(true);
                onModeChanged();
            }
        });
        // Selects build 5. It shares presets with build 1, but has its own FPS block that writes
        // only four keys.
        this.liteRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(true);
                betaRadio.setChecked(false);
                configSuffix = PackedStrings.readString(278);
                presetSuffix = PackedStrings.readString(279);
                backupSuffix = PackedStrings.readString(280);
                regionIndex = 5;
                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);
                resolutionSpinner.setEnabled(true);
                resolutionSpinner.setClickable(true);
                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);
                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);
                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);
                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);
                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);
                regionSelected = Boolean.valueOf(true);
                onModeChanged();
            }
        });
        // Selects build 6, which has its own preset index and its own FPS value block.
        this.betaRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlayRadio.setChecked(false);
                chinaRadio.setChecked(false);
                krRadio.setChecked(false);
                vnRadio.setChecked(false);
                liteRadio.setChecked(false);
                betaRadio.setChecked(true);
                configSuffix = PackedStrings.readString(266);
                presetSuffix = PackedStrings.readString(267);
                backupSuffix = PackedStrings.readString(268);
                regionIndex = 6;
                graphicsSpinner.setEnabled(true);
                graphicsSpinner.setClickable(true);
                resolutionSpinner.setEnabled(true);
                resolutionSpinner.setClickable(true);
                stylesSpinner.setEnabled(true);
                stylesSpinner.setClickable(true);
                msaaSpinner.setEnabled(true);
                msaaSpinner.setClickable(true);
                shadowsSpinner.setEnabled(true);
                shadowsSpinner.setClickable(true);
                controlsSpinner.setEnabled(true);
                controlsSpinner.setClickable(true);
                gpuSpinner.setEnabled(true);
                gpuSpinner.setClickable(true);
                regionSelected = Boolean.valueOf(true);
                onModeChanged();
            }
        });
        // A region radio sets backupSuffix; before the first one is clicked there is no backup path.
        if (backupSuffix != null) copyAssetToStorage();
    }
}
