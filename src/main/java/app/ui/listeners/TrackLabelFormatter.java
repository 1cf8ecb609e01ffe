/*
 * Builds a readable track name from a media3 Format for the track selection UI. The track type
 * comes from the sample MIME type, or is inferred from codecs and then from dimensions or audio
 * fields. Video names join role, resolution and bitrate; audio names join language, channel layout
 * and bitrate; any other type uses the language label alone. Every part is joined through
 * joinNonEmpty, which skips empty parts, and an empty result becomes the "unknown" string.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import androidx.media3.ui.R;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Util;
import androidx.media3.ui.TrackNameProvider;

public final class TrackLabelFormatter implements TrackNameProvider {
  public final Resources resources;

  public TrackLabelFormatter(Resources resources) {
    this.resources = Objects.requireNonNull(resources);
  }

  @Override
  public String getTrackName(Format format) {
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    if (trackType == -1) {
      // Only when the MIME type gives no type is the format inspected further; the result may
      // still be -1, which takes the language-only branch.
      trackType = inferPrimaryTrackType(format);
    }

    final String label;
    // 2 is a video track, 1 an audio track
    if (trackType == 2) {
      label = joinNonEmpty(
              getRoleFlagsLabel(format),
              buildResolutionString(format),
              getBitrateLabel(format));
    } else if (trackType == 1) {
      label = joinNonEmpty(
              getLanguageLabel(format),
              buildAudioChannelString(format),
              getBitrateLabel(format)
      );
    } else {
      label = getLanguageLabel(format);
    }
    // For example, a format with no language, roles or label gives an empty string here and is
    // shown as the unknown-track text.
    return label.isEmpty() ? resources.getString(R.string.exo_track_unknown) : label;
  }

  private String buildResolutionString(Format format) {
    int width = format.width;
    int height = format.height;
    // Either dimension missing drops the whole resolution part rather than printing one number.
    return width == -1 || height == -1 ? ""
            : resources.getString(R.string.exo_track_resolution, width, height);
  }

  public String getBitrateLabel(Format format) {
    int bitrate = format.bitrate;
    return bitrate == -1 ? ""
            : resources.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f);
  }

  public String getLanguageLabel(Format format) {
    final String language = format.language;
    String languageName = "";
    // A null, empty or "und" language skips locale lookup, and the label then depends on role
    // flags or format.label.
    if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
      // forLanguageTag parses BCP 47 tags from API 21 on; older devices build the Locale from the
      // raw string.
      Locale languageLocale = Util.SDK_INT >= 21
              ? Locale.forLanguageTag(language)
              : new Locale(language);
      Locale displayLocale = Util.SDK_INT >= 24
              ? Locale.getDefault(Locale.Category.DISPLAY)
              : Locale.getDefault();
      languageName = languageLocale.getDisplayName(displayLocale);
      if (!TextUtils.isEmpty(languageName)) {
        try {
          // Capitalize the first code point of the display name.
          int firstCodePointEnd = languageName.offsetByCodePoints(0, 1);
          // The first code point is upper-cased in the display locale, so a name starting with a
          // surrogate pair is handled as one character.
          languageName = languageName.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                  + languageName.substring(firstCodePointEnd);
        } catch (IndexOutOfBoundsException e) {
          // Keep the name as it is.
        }
      } else {
        languageName = "";
      }
    }
    // Role flags are appended after the language name, so a commentary track in English gives both
    // parts joined.
    String label = joinNonEmpty(languageName, getRoleFlagsLabel(format));
    if (TextUtils.isEmpty(label)) {
      // format.label is used only when both language and role parts are empty.
      label = !TextUtils.isEmpty(format.label) ? format.label : "";
    }
    return label;
  }

  private String buildAudioChannelString(Format format) {
    int channelCount = format.channelCount;
    if (channelCount == -1 || channelCount < 1) {
      return "";
    }
    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      // Counts 6 and 7 both map to the 5.1 label; any count of 3 to 5 or above 8 gets the generic
      // surround label.
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }

  public String getRoleFlagsLabel(Format format) {
    String label = "";
    // Each set bit adds its label in a fixed order: alternate, supplementary, commentary, then
    // closed captions for either bit of the 0x440 mask.
    if ((format.roleFlags & 2) != 0) {
      label = resources.getString(R.string.exo_track_role_alternate);
    }
    if ((format.roleFlags & 4) != 0) {
      label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & 8) != 0) {
      label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
    }
    if ((format.roleFlags & 0x440) != 0) {
      label = joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return label;
  }

  /**
   * Items are chained pairwise through the exo_item_list format, so three parts nest as a list of
   * the first two, then the third. Every item must be non-null, since length() is called on each.
   */
  public String joinNonEmpty(String... items) {
    String itemList = "";
    for (final String item : items) {
      // Empty items are skipped, so for example ("", "Stereo", "") returns "Stereo" with no
      // separators.
      if (item.length() > 0) {
        if (TextUtils.isEmpty(itemList)) {
          itemList = item;
        } else {
          itemList = resources.getString(R.string.exo_item_list, itemList, item);
        }
      }
    }
    return itemList;
  }

  private int inferPrimaryTrackType(Format format) {
    final String codecs = format.codecs;
    if (codecs != null) {
      for (String codec : Util.splitCodecs(codecs)) {
        String mimeType = MimeTypes.getMediaMimeType(codec);
        // Video codecs are searched first over the whole list, so a codecs string naming both
        // video and audio counts as video.
        if (mimeType != null && MimeTypes.isVideo(mimeType)) {
          return 2;
        }
      }
      for (String codec : Util.splitCodecs(codecs)) {
        String mimeType = MimeTypes.getMediaMimeType(codec);
        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
          return 1;
        }
      }
    }
    // With no codecs, or none recognised, a known width or height means video and a known channel
    // count or sample rate means audio.
    if (format.width != -1 || format.height != -1) {
      return 2;
    }
    if (format.channelCount != -1 || format.sampleRate != -1) {
      return 1;
    }
    return -1;
  }
}
