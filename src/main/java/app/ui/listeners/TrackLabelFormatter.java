/*
 * Builds a readable label for a media track from its format, taking every word and the list
 * separator from string resources. getTrackLabel first settles the track type. It then joins role,
 * resolution and bitrate for type 2, language, channel layout and bitrate for type 1, or language
 * alone for anything else. Each helper returns an empty string when its data is absent, and
 * joinNonEmpty drops those empties. An empty final join is replaced by the unknown-track string.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import com.dorritor.sg.catalogue.R;

import java.util.Locale;

import util.PlatformUtil;

public final class TrackLabelFormatter implements TrackLabelProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    @Override
    public final String getTrackLabel(androidx.media3.common.i_2 format) {
        // -1 means the MIME lookup on format.E gave no type, and this triggers the fallbacks
        // below. Type 2 later gets the resolution label and type 1 the channel label.
        int trackType = app.media.support.MimeTypeUtils.getTrackType(format.E);
        int channelCount = format.R;
        int height = format.K;
        int width = format.J;
        // Fallbacks run in order: a video MIME type in the codecs, then an audio one, then a known
        // width or height giving 2, then a known channelCount or format.S giving 1. Example: no
        // codec match with width 1280 and height -1 gives type 2.
        if (trackType == -1) {
            String codecs = format.B;
            if (app.media.support.MimeTypeUtils.getVideoMimeType(codecs) != null) {
                trackType = 2;
            } else if (app.media.support.MimeTypeUtils.getAudioMimeType(codecs) != null) {
                trackType = 1;
            } else if (width != -1 || height != -1) {
                trackType = 2;
            } else if (channelCount != -1 || format.S != -1) {
                trackType = 1;
            } else {
                trackType = -1;
            }
        }
        String string = "";
        Resources resources = this.resources;
        String joinNonEmpty;
        if (trackType == 2) {
            // Resolution appears only when both dimensions are known, so with one dimension
            // missing the label is just role and bitrate. Example: 1920 and 1080 are both passed
            // to exo_track_resolution.
            if (width != -1 && height != -1) {
                string = resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            }
            joinNonEmpty = joinNonEmpty(buildRoleLabel(format), string, buildBitrateLabel(format));
        } else if (trackType == 1) {
            String[] parts = new String[3];
            parts[0] = buildLanguageLabel(format);
            // The mapping is 1 mono, 2 stereo, 6 or 7 the 5.1 string, 8 the 7.1 string, and any
            // other positive count (3, 4, 5, 9 and up) the generic surround string. A count of 0
            // or less leaves this part empty.
            if (channelCount != -1 && channelCount >= 1) {
                switch (channelCount) {
                    case 1:
                        string = resources.getString(R.string.exo_track_mono);
                        break;
                    case 2:
                        string = resources.getString(R.string.exo_track_stereo);
                        break;
                    case 6:
                    case 7:
                        string = resources.getString(R.string.exo_track_surround_5_point_1);
                        break;
                    case 8:
                        string = resources.getString(R.string.exo_track_surround_7_point_1);
                        break;
                    default:
                        string = resources.getString(R.string.exo_track_surround);
                        break;
                }
            }
            parts[1] = string;
            parts[2] = buildBitrateLabel(format);
            joinNonEmpty = joinNonEmpty(parts);
        } else {
            joinNonEmpty = buildLanguageLabel(format);
        }
        // An empty join, such as a track with no language, role, channels or bitrate, yields
        // exo_track_unknown, so the method never returns an empty string.
        return joinNonEmpty.length() == 0 ? resources.getString(R.string.exo_track_unknown) : joinNonEmpty;
    }

    public final String buildBitrateLabel(androidx.media3.common.i_2 format) {
        int i = format.A;
        // Divides as a float by 1,000,000, so 2500000 is passed as 2.5. A value of -1 gives an
        // empty string, which joinNonEmpty skips.
        return i == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(i / 1000000.0f));
    }

    public final String buildLanguageLabel(androidx.media3.common.i_2 format) {
        String languageDisplayName;
        String language = format.v;
        // An empty value and the code und are both treated as no language.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = PlatformUtil.SDK_INT;
            // Below SDK 21 the string goes whole into the Locale constructor instead of being
            // parsed as a BCP 47 tag. Below 24 the plain default locale is used in place of the
            // display category.
            Locale languageLocale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale locale = sdkInt >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            languageDisplayName = languageLocale.getDisplayName(locale);
            if (!TextUtils.isEmpty(languageDisplayName)) {
                // Capitalize the first code point for the display locale
                try {
                    // offsetByCodePoints keeps a surrogate pair together. If the index is out of
                    // range, the catch leaves the name unchanged.
                    int offsetByCodePoints = languageDisplayName.offsetByCodePoints(0, 1);
                    languageDisplayName = languageDisplayName.substring(0, offsetByCodePoints).toUpperCase(locale) + languageDisplayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                languageDisplayName = "";
            }
        } else {
            languageDisplayName = "";
        }
        String joinNonEmpty = joinNonEmpty(languageDisplayName, buildRoleLabel(format));
        // When neither language nor role produced text, the method falls back to format.u, or to
        // an empty string if that is empty too.
        if (TextUtils.isEmpty(joinNonEmpty)) {
            String label = format.u;
            return TextUtils.isEmpty(label) ? "" : label;
        }
        return joinNonEmpty;
    }

    public final String buildRoleLabel(androidx.media3.common.i_2 format) {
        String label;
        // Bits are tested in this order: 2 adds alternate, 4 supplementary, 8 commentary, and any
        // bit of mask 1088 closed captions. Example: a value of 10 gives alternate joined with
        // commentary.
        int i = format.x & 2;
        Resources resources = this.resources;
        if (i != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        } else {
            label = "";
        }
        if ((format.x & 4) != 0) {
            label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.x & 8) != 0) {
            label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }
        return (format.x & 1088) != 0 ? joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions)) : label;
    }

    public final String joinNonEmpty(String... parts) {
        String result = "";
        for (String part : parts) {
            // A null element would throw NullPointerException here, and empty parts are skipped.
            // The first non-empty part is kept as is, and each later one is merged with the result
            // through exo_item_list. Parts a, b and c therefore nest as item_list(item_list(a, b),
            // c).
            if (part.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = part;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, part);
                }
            }
        }
        return result;
    }
}
