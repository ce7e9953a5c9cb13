/*
 * Maps sound categories to vector icons and loads the white-noise track catalogue from the bundled
 * se_list.json asset. iconFor picks an icon for a category key; several keys build their icon once
 * from path commands and keep it in a static cache field on the same class, which later calls
 * reuse. loadTracks and localizedTitles both read and parse the same asset, and both pick a title
 * per item with one language fallback chain: exact code, then the code before '-', then "en", then
 * "". loadTracks turns each item into a Track. localizedTitles builds a seq-to-title map and keeps
 * it across calls with the composer's remembered values, keyed on the current language.
 * resolveTitle then uses that map to replace a track's stored title.
 */
package com.renravo.studyaide.app.ui.screens.whitenoise;

import android.content.Context;
import android.content.res.Configuration;

import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import timber.log.Timber;
import unnamed.Bridges4wKt;
import unnamed.BridgesCustomizationKt;
import unnamed.BridgesSettingsKt;
import unnamed.ComposeFields;
import unnamed.ComposerEmpty;
import unnamed.ViewKeys;
import unnamed.LocaleCodes;
import unnamed.RawSeItemListType;


/**
 * Holds only static helpers and is never instantiated here. The icon cache fields it writes live
 * on WhiteNoiseUtils itself, so that cache state is shared across the whole process.
 */
public abstract class WhiteNoiseUtils {
    // Lazily built icons of iconFor, each null until its key is first asked for.
    private static ImageVector parkIcon;
    private static ImageVector lockIcon;
    private static ImageVector emojiNatureIcon;
    private static ImageVector locationCityIcon;
    private static ImageVector restaurantIcon;
    private static ImageVector ecoIcon;
    private static ImageVector whatshotIcon;
    private static ImageVector equalizerIcon;
    private static ImageVector acUnitIcon;

    /**
     * Returns the icon for a category key by exact, case-sensitive string match. Some keys
     * delegate to an icon() accessor on another class. Others build a 24x24 vector the first time
     * they are asked, store it in a static field and return that same instance afterwards. A null
     * key and an unknown key both fall through to the music-note fallback at the end.
     */
    public static final ImageVector iconFor(String cat) {
        String str = cat;
        // Without this guard a null key would throw a NullPointerException from the string switch.
        // Here it skips the switch and reaches the shared fallback return.
        if (str != null) {
            switch (str) {
                case "summer":  return BridgesSettingsKt.sunnyIcon();
                case "insect":  return BridgesCustomizationKt.bugReportIcon();
                case "fan":     return BridgesSettingsKt.airIcon();
                // "fan" and "wind" share one icon. Changing airIcon changes both.
                case "wind":    return BridgesSettingsKt.airIcon();
                case "rain":    return BridgesSettingsKt.waterDropIcon();
                // "rain" and "raindrop" resolve to the same accessor.
                case "raindrop":return BridgesSettingsKt.waterDropIcon();
                case "thunder": return BridgesCustomizationKt.thunderstormIcon();
                case "vacuum":  return BridgesCustomizationKt.cleaningServicesIcon();
                case "waterfall":return BridgesSettingsKt.wavesIcon();
                case "bonfire": return BridgesSettingsKt.fireIcon();
                case "mouse":   return BridgesSettingsKt.mouseIcon();
                case "beach":   return BridgesSettingsKt.beachIcon();
                case "bbq":     return BridgesCustomizationKt.outdoorGrillIcon();
                case "candle":  return BridgesCustomizationKt.lightbulbIcon();
                case "river":   return BridgesCustomizationKt.waterIcon();
                // "river" and "underwater" share waterIcon, so the two categories cannot be told
                // apart by icon.
                case "underwater":return BridgesCustomizationKt.waterIcon();
                case "tree":    {
                    // Lazy cache: the field stays null until the first "tree" request. After that
                    // the stored vector is returned without rebuilding.
                    ImageVector composableFunction = parkIcon;
                    if (composableFunction != null) {
                        return composableFunction;
                    }
                    // Declares the icon's name and a 24 by 24 size and viewport, so all path
                    // coordinates below are in a 0..24 space. Every built icon in this switch uses
                    // the same argument list apart from the name.
                    ImageVector.Builder imageVectorBuilder = Bridges4wKt.newImageVectorBuilder("Filled.Park", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // The first path is begun through startWithSegment rather than an explicit moveTo.
                    // The relative segments that follow are measured from wherever that call
                    // leaves the pen.
                    PathBuilder pathBuilder = startWithSegment(17.0f, 12.0f, 2.0f, 0.0f);
                    pathBuilder.lineToRelative(-7.0f, -10.0f);
                    pathBuilder.lineToRelative(-6.95f, 10.0f);
                    pathBuilder.lineToRelative(1.95f, 0.0f);
                    pathBuilder.lineToRelative(-3.9f, 6.0f);
                    pathBuilder.lineToRelative(6.92f, 0.0f);
                    pathBuilder.lineToRelative(0.0f, 4.0f);
                    pathBuilder.lineToRelative(3.96f, 0.0f);
                    pathBuilder.lineToRelative(0.0f, -4.0f);
                    pathBuilder.lineToRelative(7.02f, 0.0f);
                    // Closing joins the last point back to the start, so the outline forms a
                    // filled shape.
                    pathBuilder.close();
                    // The finished node list is attached to the builder with a solid fill. build()
                    // below is called only after every path has been added, because paths added
                    // after build would not be part of the stored icon.
                    Bridges4wKt.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
                    ImageVector buildIcon = imageVectorBuilder.build();
                    // The field is written after building, so a failure during building leaves the
                    // cache null and the next call tries again.
                    parkIcon = buildIcon;
                    return buildIcon;
                }
                case "mountain":return BridgesSettingsKt.landscapeIcon();
                case "lock":    {
                    // Same lazy pattern as "tree", but the cache field is named lockIcon.
                    ImageVector composableFunction2 = lockIcon;
                    if (composableFunction2 != null) {
                        return composableFunction2;
                    }
                    ImageVector.Builder imageVectorBuilder2 = Bridges4wKt.newImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType2 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush2 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    PathBuilder pathBuilder2 = new PathBuilder();
                    // First subpath: the outer outline. It starts at (18,8), steps left 1 to
                    // (17,8), then runs to (17,6) and curves over the top.
                    pathBuilder2.moveTo(18.0f, 8.0f);
                    pathBuilder2.horizontalLineToRelative(-1.0f);
                    pathBuilder2.lineTo(17.0f, 6.0f);
                    pathBuilder2.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                    pathBuilder2.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                    pathBuilder2.verticalLineToRelative(2.0f);
                    pathBuilder2.lineTo(6.0f, 8.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.verticalLineToRelative(10.0f);
                    pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(12.0f);
                    pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.lineTo(20.0f, 10.0f);
                    pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.close();
                    // Second subpath: four curves that each move 2 units, tracing a circle of
                    // radius 2 around (12,15). Starting at (12,17), it moves left to (10,15), up
                    // to (12,13), right to (14,15) and back down to (12,17).
                    pathBuilder2.moveTo(12.0f, 17.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder2.close();
                    // Third subpath spans x from 8.9 to 15.1 and y from 8 up to the curves near 3.
                    // It is a separate closed shape inside the first outline.
                    pathBuilder2.moveTo(15.1f, 8.0f);
                    pathBuilder2.lineTo(8.9f, 8.0f);
                    pathBuilder2.lineTo(8.9f, 6.0f);
                    pathBuilder2.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                    pathBuilder2.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                    pathBuilder2.verticalLineToRelative(2.0f);
                    pathBuilder2.close();
                    Bridges4wKt.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidBrush2);
                    ImageVector buildIcon2 = imageVectorBuilder2.build();
                    lockIcon = buildIcon2;
                    return buildIcon2;
                }
                case "frog":    {
                    // The cached "frog" icon is stored on emojiNatureIcon.
                    ImageVector composableFunction3 = emojiNatureIcon;
                    if (composableFunction3 != null) {
                        return composableFunction3;
                    }
                    ImageVector.Builder imageVectorBuilder3 = Bridges4wKt.newImageVectorBuilder("Filled.EmojiNature", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType3 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush3 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // startAt opens the first of two paths for this icon. Its second closed
                    // subpath, starting at (18,7), is a circle of radius 1 around (18,6).
                    PathBuilder pathBuilder3 = startAt(21.94f, 4.88f);
                    pathBuilder3.curveTo(21.76f, 4.35f, 21.25f, 4.0f, 20.68f, 4.0f);
                    pathBuilder3.curveToRelative(-0.03f, 0.0f, -0.06f, 0.0f, -0.09f, 0.0f);
                    pathBuilder3.horizontalLineTo(19.6f);
                    pathBuilder3.lineToRelative(-0.31f, -0.97f);
                    pathBuilder3.curveTo(19.15f, 2.43f, 18.61f, 2.0f, 18.0f, 2.0f);
                    pathBuilder3.horizontalLineToRelative(0.0f);
                    pathBuilder3.curveToRelative(-0.61f, 0.0f, -1.15f, 0.43f, -1.29f, 1.04f);
                    pathBuilder3.lineTo(16.4f, 4.0f);
                    pathBuilder3.horizontalLineToRelative(-0.98f);
                    pathBuilder3.curveToRelative(-0.03f, 0.0f, -0.06f, 0.0f, -0.09f, 0.0f);
                    pathBuilder3.curveToRelative(-0.57f, 0.0f, -1.08f, 0.35f, -1.26f, 0.88f);
                    pathBuilder3.curveToRelative(-0.19f, 0.56f, 0.04f, 1.17f, 0.56f, 1.48f);
                    pathBuilder3.lineToRelative(0.87f, 0.52f);
                    pathBuilder3.lineTo(15.1f, 8.12f);
                    pathBuilder3.curveToRelative(-0.23f, 0.58f, -0.04f, 1.25f, 0.45f, 1.62f);
                    pathBuilder3.curveTo(15.78f, 9.91f, 16.06f, 10.0f, 16.33f, 10.0f);
                    pathBuilder3.curveToRelative(0.31f, 0.0f, 0.61f, -0.11f, 0.86f, -0.32f);
                    pathBuilder3.lineTo(18.0f, 8.98f);
                    pathBuilder3.lineToRelative(0.81f, 0.7f);
                    pathBuilder3.curveTo(19.06f, 9.89f, 19.36f, 10.0f, 19.67f, 10.0f);
                    pathBuilder3.curveToRelative(0.27f, 0.0f, 0.55f, -0.09f, 0.78f, -0.26f);
                    pathBuilder3.curveToRelative(0.5f, -0.37f, 0.68f, -1.04f, 0.45f, -1.62f);
                    pathBuilder3.lineToRelative(-0.39f, -1.24f);
                    pathBuilder3.lineToRelative(0.87f, -0.52f);
                    pathBuilder3.curveTo(21.89f, 6.05f, 22.12f, 5.44f, 21.94f, 4.88f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(18.0f, 7.0f);
                    pathBuilder3.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder3.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder3.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder3.curveTo(19.0f, 6.55f, 18.55f, 7.0f, 18.0f, 7.0f);
                    pathBuilder3.close();
                    Bridges4wKt.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), solidBrush3);
                    // The second path gets its own brush instance but the same fill color. It is
                    // added to the same builder, so both paths are drawn into one icon.
                    SolidColor solidBrush4 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // Second path for the same icon, begun at (13.49,10.51). It is added before
                    // build() so it becomes part of the cached vector.
                    PathBuilder pathBuilder4 = startAt(13.49f, 10.51f);
                    pathBuilder4.curveToRelative(-0.43f, -0.43f, -0.94f, -0.73f, -1.49f, -0.93f);
                    pathBuilder4.verticalLineTo(8.0f);
                    pathBuilder4.horizontalLineToRelative(-1.0f);
                    pathBuilder4.verticalLineToRelative(1.38f);
                    pathBuilder4.curveToRelative(-0.11f, -0.01f, -0.23f, -0.03f, -0.34f, -0.03f);
                    pathBuilder4.curveToRelative(-1.02f, 0.0f, -2.05f, 0.39f, -2.83f, 1.17f);
                    pathBuilder4.curveToRelative(-0.16f, 0.16f, -0.3f, 0.34f, -0.43f, 0.53f);
                    pathBuilder4.lineTo(6.0f, 10.52f);
                    pathBuilder4.curveToRelative(-1.56f, -0.55f, -3.28f, 0.27f, -3.83f, 1.82f);
                    pathBuilder4.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    pathBuilder4.curveToRelative(-0.27f, 0.75f, -0.23f, 1.57f, 0.12f, 2.29f);
                    pathBuilder4.curveToRelative(0.23f, 0.48f, 0.58f, 0.87f, 1.0f, 1.16f);
                    pathBuilder4.curveToRelative(-0.38f, 1.35f, -0.06f, 2.85f, 1.0f, 3.91f);
                    pathBuilder4.curveToRelative(1.06f, 1.06f, 2.57f, 1.38f, 3.91f, 1.0f);
                    pathBuilder4.curveToRelative(0.29f, 0.42f, 0.68f, 0.77f, 1.16f, 1.0f);
                    pathBuilder4.curveTo(9.78f, 21.9f, 10.21f, 22.0f, 10.65f, 22.0f);
                    pathBuilder4.curveToRelative(0.34f, 0.0f, 0.68f, -0.06f, 1.01f, -0.17f);
                    pathBuilder4.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    pathBuilder4.curveToRelative(1.56f, -0.55f, 2.38f, -2.27f, 1.82f, -3.85f);
                    pathBuilder4.lineToRelative(-0.52f, -1.37f);
                    pathBuilder4.curveToRelative(0.18f, -0.13f, 0.36f, -0.27f, 0.53f, -0.43f);
                    pathBuilder4.curveToRelative(0.87f, -0.87f, 1.24f, -2.04f, 1.14f, -3.17f);
                    pathBuilder4.horizontalLineTo(16.0f);
                    pathBuilder4.verticalLineToRelative(-1.0f);
                    pathBuilder4.horizontalLineToRelative(-1.59f);
                    pathBuilder4.curveTo(14.22f, 11.46f, 13.92f, 10.95f, 13.49f, 10.51f);
                    pathBuilder4.close();
                    pathBuilder4.moveTo(4.67f, 14.29f);
                    pathBuilder4.curveToRelative(-0.25f, -0.09f, -0.45f, -0.27f, -0.57f, -0.51f);
                    pathBuilder4.reflectiveCurveToRelative(-0.13f, -0.51f, -0.04f, -0.76f);
                    pathBuilder4.curveToRelative(0.19f, -0.52f, 0.76f, -0.79f, 1.26f, -0.61f);
                    pathBuilder4.lineToRelative(3.16f, 1.19f);
                    pathBuilder4.curveTo(7.33f, 14.2f, 5.85f, 14.71f, 4.67f, 14.29f);
                    pathBuilder4.close();
                    pathBuilder4.moveTo(10.99f, 19.94f);
                    pathBuilder4.curveToRelative(-0.25f, 0.09f, -0.52f, 0.08f, -0.76f, -0.04f);
                    pathBuilder4.curveToRelative(-0.24f, -0.11f, -0.42f, -0.32f, -0.51f, -0.57f);
                    pathBuilder4.curveToRelative(-0.42f, -1.18f, 0.09f, -2.65f, 0.7f, -3.8f);
                    pathBuilder4.lineToRelative(1.18f, 3.13f);
                    pathBuilder4.curveTo(11.78f, 19.18f, 11.51f, 19.76f, 10.99f, 19.94f);
                    pathBuilder4.close();
                    pathBuilder4.moveTo(12.2f, 14.6f);
                    pathBuilder4.lineToRelative(-0.61f, -1.61f);
                    pathBuilder4.curveToRelative(0.0f, -0.01f, -0.01f, -0.02f, -0.02f, -0.03f);
                    pathBuilder4.curveToRelative(-0.02f, -0.04f, -0.04f, -0.08f, -0.06f, -0.12f);
                    pathBuilder4.curveToRelative(-0.02f, -0.04f, -0.04f, -0.07f, -0.07f, -0.11f);
                    pathBuilder4.curveToRelative(-0.03f, -0.03f, -0.06f, -0.06f, -0.09f, -0.09f);
                    pathBuilder4.curveToRelative(-0.03f, -0.03f, -0.06f, -0.06f, -0.09f, -0.09f);
                    pathBuilder4.curveToRelative(-0.03f, -0.03f, -0.07f, -0.05f, -0.11f, -0.07f);
                    pathBuilder4.curveToRelative(-0.04f, -0.02f, -0.07f, -0.05f, -0.12f, -0.06f);
                    pathBuilder4.curveToRelative(-0.01f, 0.0f, -0.02f, -0.01f, -0.03f, -0.02f);
                    pathBuilder4.lineTo(9.4f, 11.8f);
                    pathBuilder4.curveToRelative(0.36f, -0.29f, 0.79f, -0.46f, 1.26f, -0.46f);
                    pathBuilder4.curveToRelative(0.53f, 0.0f, 1.04f, 0.21f, 1.41f, 0.59f);
                    pathBuilder4.curveTo(12.8f, 12.66f, 12.84f, 13.81f, 12.2f, 14.6f);
                    pathBuilder4.close();
                    // Both addPath calls target imageVectorBuilder3. Only after the second is
                    // added is the icon built and cached.
                    Bridges4wKt.addPath(imageVectorBuilder3, pathBuilder4.getNodes(), solidBrush4);
                    ImageVector buildIcon3 = imageVectorBuilder3.build();
                    emojiNatureIcon = buildIcon3;
                    return buildIcon3;
                }
                case "birds":    return BridgesCustomizationKt.natureIcon();
                case "book":    return BridgesSettingsKt.menuBookIcon();
                case "music":    return BridgesSettingsKt.musicNoteIcon();
                case "keyboard":  return BridgesSettingsKt.keyboardIcon();
                case "city":   {
                    // The "city" icon is cached on locationCityIcon.
                    ImageVector composableFunction4 = locationCityIcon;
                    if (composableFunction4 != null) {
                        return composableFunction4;
                    }
                    ImageVector.Builder imageVectorBuilder4 = Bridges4wKt.newImageVectorBuilder("Filled.LocationCity", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType4 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush5 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    PathBuilder pathBuilder5 = new PathBuilder();
                    // The outer silhouette runs from (15,11) up to (15,5), steps diagonally to a
                    // peak at (12,2) and down to (9,5), then drops to (9,7). From there it runs
                    // left to (3,7), down to (3,21), right to (21,21), up to (21,11) and back left
                    // by 6 to (15,11).
                    pathBuilder5.moveTo(15.0f, 11.0f);
                    pathBuilder5.lineTo(15.0f, 5.0f);
                    pathBuilder5.lineToRelative(-3.0f, -3.0f);
                    pathBuilder5.lineToRelative(-3.0f, 3.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.lineTo(3.0f, 7.0f);
                    pathBuilder5.verticalLineToRelative(14.0f);
                    pathBuilder5.horizontalLineToRelative(18.0f);
                    pathBuilder5.lineTo(21.0f, 11.0f);
                    pathBuilder5.horizontalLineToRelative(-6.0f);
                    pathBuilder5.close();
                    // Each following subpath is a 2 by 2 square. For example this one goes from
                    // (7,19) to (5,19), up to (5,17), right to (7,17) and down back to (7,19).
                    pathBuilder5.moveTo(7.0f, 19.0f);
                    pathBuilder5.lineTo(5.0f, 19.0f);
                    pathBuilder5.verticalLineToRelative(-2.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(7.0f, 15.0f);
                    pathBuilder5.lineTo(5.0f, 15.0f);
                    pathBuilder5.verticalLineToRelative(-2.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(7.0f, 11.0f);
                    pathBuilder5.lineTo(5.0f, 11.0f);
                    pathBuilder5.lineTo(5.0f, 9.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(13.0f, 19.0f);
                    pathBuilder5.horizontalLineToRelative(-2.0f);
                    pathBuilder5.verticalLineToRelative(-2.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(13.0f, 15.0f);
                    pathBuilder5.horizontalLineToRelative(-2.0f);
                    pathBuilder5.verticalLineToRelative(-2.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(13.0f, 11.0f);
                    pathBuilder5.horizontalLineToRelative(-2.0f);
                    pathBuilder5.lineTo(11.0f, 9.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(13.0f, 7.0f);
                    pathBuilder5.horizontalLineToRelative(-2.0f);
                    pathBuilder5.lineTo(11.0f, 5.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(19.0f, 19.0f);
                    pathBuilder5.horizontalLineToRelative(-2.0f);
                    pathBuilder5.verticalLineToRelative(-2.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(19.0f, 15.0f);
                    pathBuilder5.horizontalLineToRelative(-2.0f);
                    pathBuilder5.verticalLineToRelative(-2.0f);
                    pathBuilder5.horizontalLineToRelative(2.0f);
                    pathBuilder5.verticalLineToRelative(2.0f);
                    pathBuilder5.close();
                    Bridges4wKt.addPath(imageVectorBuilder4, pathBuilder5.getNodes(), solidBrush5);
                    ImageVector buildIcon4 = imageVectorBuilder4.build();
                    locationCityIcon = buildIcon4;
                    return buildIcon4;
                }
                case "clock":   return BridgesCustomizationKt.accessTimeIcon();
                case "cafeteria":{
                    // "cafeteria" stores its built icon on restaurantIcon.
                    ImageVector composableFunction5 = restaurantIcon;
                    if (composableFunction5 != null) {
                        return composableFunction5;
                    }
                    ImageVector.Builder imageVectorBuilder5 = Bridges4wKt.newImageVectorBuilder("Filled.Restaurant", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType5 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush6 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    PathBuilder pathBuilder6 = new PathBuilder();
                    // The first subpath traces the left-hand utensil, closing at (11,9). The
                    // second subpath, from (16,6), reaches down to y=22 and back up to (21,2).
                    pathBuilder6.moveTo(11.0f, 9.0f);
                    pathBuilder6.lineTo(9.0f, 9.0f);
                    pathBuilder6.lineTo(9.0f, 2.0f);
                    pathBuilder6.lineTo(7.0f, 2.0f);
                    pathBuilder6.verticalLineToRelative(7.0f);
                    pathBuilder6.lineTo(5.0f, 9.0f);
                    pathBuilder6.lineTo(5.0f, 2.0f);
                    pathBuilder6.lineTo(3.0f, 2.0f);
                    pathBuilder6.verticalLineToRelative(7.0f);
                    pathBuilder6.curveToRelative(0.0f, 2.12f, 1.66f, 3.84f, 3.75f, 3.97f);
                    pathBuilder6.lineTo(6.75f, 22.0f);
                    pathBuilder6.horizontalLineToRelative(2.5f);
                    pathBuilder6.verticalLineToRelative(-9.03f);
                    pathBuilder6.curveTo(11.34f, 12.84f, 13.0f, 11.12f, 13.0f, 9.0f);
                    pathBuilder6.lineTo(13.0f, 2.0f);
                    pathBuilder6.horizontalLineToRelative(-2.0f);
                    pathBuilder6.verticalLineToRelative(7.0f);
                    pathBuilder6.close();
                    pathBuilder6.moveTo(16.0f, 6.0f);
                    pathBuilder6.verticalLineToRelative(8.0f);
                    pathBuilder6.horizontalLineToRelative(2.5f);
                    pathBuilder6.verticalLineToRelative(8.0f);
                    pathBuilder6.lineTo(21.0f, 22.0f);
                    pathBuilder6.lineTo(21.0f, 2.0f);
                    pathBuilder6.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f);
                    pathBuilder6.close();
                    Bridges4wKt.addPath(imageVectorBuilder5, pathBuilder6.getNodes(), solidBrush6);
                    ImageVector buildIcon5 = imageVectorBuilder5.build();
                    restaurantIcon = buildIcon5;
                    return buildIcon5;
                }
                case "leaf":    {
                    // "leaf" is cached on ecoIcon.
                    ImageVector composableFunction6 = ecoIcon;
                    if (composableFunction6 != null) {
                        return composableFunction6;
                    }
                    ImageVector.Builder imageVectorBuilder6 = Bridges4wKt.newImageVectorBuilder("Filled.Eco", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType6 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush7 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // This case builds the node list directly instead of using a PathBuilder. The
                    // 32 is only an initial capacity; the list ends with 8 nodes.
                    ArrayList arrayList = new ArrayList(32);
                    // The path starts absolute at (6.05,8.05). The four relative curves are each
                    // measured from the end of the previous one.
                    arrayList.add(new PathNode.MoveTo(6.05f, 8.05f));
                    arrayList.add(new PathNode.RelativeCurveTo(-2.73f, 2.73f, -2.73f, 7.15f, -0.02f, 9.88f));
                    arrayList.add(new PathNode.RelativeCurveTo(1.47f, -3.4f, 4.09f, -6.24f, 7.36f, -7.93f));
                    arrayList.add(new PathNode.RelativeCurveTo(-2.77f, 2.34f, -4.71f, 5.61f, -5.39f, 9.32f));
                    arrayList.add(new PathNode.RelativeCurveTo(2.6f, 1.23f, 5.8f, 0.78f, 7.95f, -1.37f));
                    arrayList.add(new PathNode.CurveTo(19.43f, 14.47f, 20.0f, 4.0f, 20.0f, 4.0f));
                    // The reflective curve ends back at the start point (6.05,8.05), so the
                    // closing segment that follows adds no length.
                    arrayList.add(new PathNode.ReflectiveCurveTo(9.53f, 4.57f, 6.05f, 8.05f));
                    // The shared CLOSE node ends the path, just as close() does for a PathBuilder.
                    arrayList.add(PathNode.Close.INSTANCE);
                    Bridges4wKt.addPath(imageVectorBuilder6, arrayList, solidBrush7);
                    ImageVector buildIcon6 = imageVectorBuilder6.build();
                    ecoIcon = buildIcon6;
                    return buildIcon6;
                }
                case "fire":    {
                    // "fire" is cached on whatshotIcon.
                    ImageVector composableFunction7 = whatshotIcon;
                    if (composableFunction7 != null) {
                        return composableFunction7;
                    }
                    ImageVector.Builder imageVectorBuilder7 = Bridges4wKt.newImageVectorBuilder("Filled.Whatshot", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType7 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush8 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // The outer shape starts at (13.5,0.67) and returns to that same point through
                    // the absolute curve before close(). The second subpath, from (11.71,19), is a
                    // smaller closed shape inside it.
                    PathBuilder pathBuilder7 = startAt(13.5f, 0.67f);
                    pathBuilder7.reflectiveCurveToRelative(0.74f, 2.65f, 0.74f, 4.8f);
                    pathBuilder7.curveToRelative(0.0f, 2.06f, -1.35f, 3.73f, -3.41f, 3.73f);
                    pathBuilder7.curveToRelative(-2.07f, 0.0f, -3.63f, -1.67f, -3.63f, -3.73f);
                    pathBuilder7.lineToRelative(0.03f, -0.36f);
                    pathBuilder7.curveTo(5.21f, 7.51f, 4.0f, 10.62f, 4.0f, 14.0f);
                    pathBuilder7.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    pathBuilder7.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                    pathBuilder7.curveTo(20.0f, 8.61f, 17.41f, 3.8f, 13.5f, 0.67f);
                    pathBuilder7.close();
                    pathBuilder7.moveTo(11.71f, 19.0f);
                    pathBuilder7.curveToRelative(-1.78f, 0.0f, -3.22f, -1.4f, -3.22f, -3.14f);
                    pathBuilder7.curveToRelative(0.0f, -1.62f, 1.05f, -2.76f, 2.81f, -3.12f);
                    pathBuilder7.curveToRelative(1.77f, -0.36f, 3.6f, -1.21f, 4.62f, -2.58f);
                    pathBuilder7.curveToRelative(0.39f, 1.29f, 0.59f, 2.65f, 0.59f, 4.04f);
                    pathBuilder7.curveToRelative(0.0f, 2.65f, -2.15f, 4.8f, -4.8f, 4.8f);
                    pathBuilder7.close();
                    Bridges4wKt.addPath(imageVectorBuilder7, pathBuilder7.getNodes(), solidBrush8);
                    ImageVector buildIcon7 = imageVectorBuilder7.build();
                    whatshotIcon = buildIcon7;
                    return buildIcon7;
                }
                case "eq":      {
                    // "eq" is cached on equalizerIcon.
                    ImageVector composableFunction8 = equalizerIcon;
                    if (composableFunction8 != null) {
                        return composableFunction8;
                    }
                    ImageVector.Builder imageVectorBuilder8 = Bridges4wKt.newImageVectorBuilder("Filled.Equalizer", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType8 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush9 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    PathBuilder pathBuilder8 = new PathBuilder();
                    // Three rectangles 4 units wide, all with their bottoms at y=20. The first
                    // spans x 10..14 and y 4..20, the second x 4..8 and y 12..20, and the third x
                    // 16..20 and y 9..20.
                    pathBuilder8.moveTo(10.0f, 20.0f);
                    pathBuilder8.horizontalLineToRelative(4.0f);
                    pathBuilder8.lineTo(14.0f, 4.0f);
                    pathBuilder8.horizontalLineToRelative(-4.0f);
                    pathBuilder8.verticalLineToRelative(16.0f);
                    pathBuilder8.close();
                    pathBuilder8.moveTo(4.0f, 20.0f);
                    pathBuilder8.horizontalLineToRelative(4.0f);
                    pathBuilder8.verticalLineToRelative(-8.0f);
                    pathBuilder8.lineTo(4.0f, 12.0f);
                    pathBuilder8.verticalLineToRelative(8.0f);
                    pathBuilder8.close();
                    pathBuilder8.moveTo(16.0f, 9.0f);
                    pathBuilder8.verticalLineToRelative(11.0f);
                    pathBuilder8.horizontalLineToRelative(4.0f);
                    pathBuilder8.lineTo(20.0f, 9.0f);
                    pathBuilder8.horizontalLineToRelative(-4.0f);
                    pathBuilder8.close();
                    Bridges4wKt.addPath(imageVectorBuilder8, pathBuilder8.getNodes(), solidBrush9);
                    ImageVector buildIcon8 = imageVectorBuilder8.build();
                    equalizerIcon = buildIcon8;
                    return buildIcon8;
                }
                case "snow":    {
                    // "snow" is cached on acUnitIcon.
                    ImageVector composableFunction9 = acUnitIcon;
                    if (composableFunction9 != null) {
                        return composableFunction9;
                    }
                    ImageVector.Builder imageVectorBuilder9 = Bridges4wKt.newImageVectorBuilder("Filled.AcUnit", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType9 = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor solidBrush10 = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    PathBuilder pathBuilder9 = new PathBuilder();
                    // One closed outline with no inner subpaths. It starts at (22,11) and ends at
                    // (22,13) before close() joins it back to (22,11).
                    pathBuilder9.moveTo(22.0f, 11.0f);
                    pathBuilder9.horizontalLineToRelative(-4.17f);
                    pathBuilder9.lineToRelative(3.24f, -3.24f);
                    pathBuilder9.lineToRelative(-1.41f, -1.42f);
                    pathBuilder9.lineTo(15.0f, 11.0f);
                    pathBuilder9.horizontalLineToRelative(-2.0f);
                    pathBuilder9.verticalLineTo(9.0f);
                    pathBuilder9.lineToRelative(4.66f, -4.66f);
                    pathBuilder9.lineToRelative(-1.42f, -1.41f);
                    pathBuilder9.lineTo(13.0f, 6.17f);
                    pathBuilder9.verticalLineTo(2.0f);
                    pathBuilder9.horizontalLineToRelative(-2.0f);
                    pathBuilder9.verticalLineToRelative(4.17f);
                    pathBuilder9.lineTo(7.76f, 2.93f);
                    pathBuilder9.lineTo(6.34f, 4.34f);
                    pathBuilder9.lineTo(11.0f, 9.0f);
                    pathBuilder9.verticalLineToRelative(2.0f);
                    pathBuilder9.horizontalLineTo(9.0f);
                    pathBuilder9.lineTo(4.34f, 6.34f);
                    pathBuilder9.lineTo(2.93f, 7.76f);
                    pathBuilder9.lineTo(6.17f, 11.0f);
                    pathBuilder9.horizontalLineTo(2.0f);
                    pathBuilder9.verticalLineToRelative(2.0f);
                    pathBuilder9.horizontalLineToRelative(4.17f);
                    pathBuilder9.lineToRelative(-3.24f, 3.24f);
                    pathBuilder9.lineToRelative(1.41f, 1.42f);
                    pathBuilder9.lineTo(9.0f, 13.0f);
                    pathBuilder9.horizontalLineToRelative(2.0f);
                    pathBuilder9.verticalLineToRelative(2.0f);
                    pathBuilder9.lineToRelative(-4.66f, 4.66f);
                    pathBuilder9.lineToRelative(1.42f, 1.41f);
                    pathBuilder9.lineTo(11.0f, 17.83f);
                    pathBuilder9.verticalLineTo(22.0f);
                    pathBuilder9.horizontalLineToRelative(2.0f);
                    pathBuilder9.verticalLineToRelative(-4.17f);
                    pathBuilder9.lineToRelative(3.24f, 3.24f);
                    pathBuilder9.lineToRelative(1.42f, -1.41f);
                    pathBuilder9.lineTo(13.0f, 15.0f);
                    pathBuilder9.verticalLineToRelative(-2.0f);
                    pathBuilder9.horizontalLineToRelative(2.0f);
                    pathBuilder9.lineToRelative(4.66f, 4.66f);
                    pathBuilder9.lineToRelative(1.41f, -1.42f);
                    pathBuilder9.lineTo(17.83f, 13.0f);
                    pathBuilder9.horizontalLineTo(22.0f);
                    pathBuilder9.close();
                    Bridges4wKt.addPath(imageVectorBuilder9, pathBuilder9.getNodes(), solidBrush10);
                    ImageVector buildIcon9 = imageVectorBuilder9.build();
                    acUnitIcon = buildIcon9;
                    return buildIcon9;
                }
                // Both pencil keys fall into the same case label and share one accessor.
                case "lead_pencil":case "grease_pencil":  return BridgesSettingsKt.editIcon();
                // 그 외에는 기본값으로 musicNoteIcon를 호출합니다.
                default:
                    break;
            }
        }
        // Reached for a null key and for any key not listed above, so every input gets a non-null
        // call to an icon accessor.
        return BridgesSettingsKt.musicNoteIcon();
    }

    /**
     * Reads se_list.json from the app assets, parses it as a list of raw items and maps each item
     * to a Track in file order. The title is picked for the device's first locale. Any exception
     * while reading or parsing is logged and turns the whole result into the empty list, so
     * callers never see a partial list. Duplicate items are kept as separate tracks.
     */
    public static final List loadTracks(Context context) {
        // The same empty list serves two cases: it replaces a null parse result and it is returned
        // from the catch block.
        List emptyList = Collections.EMPTY_LIST;
        // Starts as "ko" and stays "ko" when the configuration has no first locale or reading it
        // throws. Only a locale that yields no code switches to "en".
        String languageCode = "ko";
        Gson jsonCodec = new Gson();
        try {
            // Opens the asset with the charset from Charsets and an 8192-character buffer. A
            // missing asset throws here and goes straight to the outer catch.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("se_list.json"), Charsets.UTF_8), 8192);
            String readAll;
            try {
                // Reads the whole file into one string before any parsing, so the reader can be
                // closed right after.
                readAll = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // On a read failure the reader is closed first, with any close error attached to
                // the original throwable, and then the original is rethrown. The outer catch
                // therefore still receives the read error.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // Reached only when the read succeeded. Closing here releases the asset stream before
            // the parse runs.
            bufferedReader.close();
            try {
                // Takes only the first entry of the configuration's locale list, so later
                // preferred locales play no part in the title lookup.
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                if (locale != null) {
                    List languages = LocaleCodes.LANGUAGES;
                    languageCode = LocaleCodes.languageCode(locale);
                    // A locale that LocaleCodes cannot map falls back to English, not to the
                    // initial "ko".
                    if (languageCode == null) {
                        languageCode = "en";
                    }
                }
            } catch (Exception unused) {
                // The language stays as it was when the locale can't be read.
            }
            // The type object from RawSeItemListType tells the codec to parse the text as a list
            // of RawSeItem rather than as raw maps.
            Type type = new RawSeItemListType().getType();
            List<RawSeItem> list = (List) jsonCodec.fromJson(readAll, type);
            // A null parse result becomes the empty list, so the loop below yields an empty result
            // instead of throwing.
            if (list == null) {
                list = emptyList;
            }
            // Presizes the output from the input size, or 10 when the size cannot be taken. There
            // is exactly one Track per raw item.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (RawSeItem rawSeItem : list) {
                // Exact language code first, then the code without region, then English.
                String title = (String) rawSeItem.getTitle().get(languageCode);
                if (title == null) {
                    // With a code such as "zh-TW", this second lookup tries "zh". If the code has
                    // no '-', this step depends on what BridgesCustomizationKt.substringBefore returns when
                    // the delimiter is missing.
                    title = (String) rawSeItem.getTitle().get(BridgesCustomizationKt.substringBefore(languageCode, '-'));
                    if (title == null) {
                        title = (String) rawSeItem.getTitle().get("en");
                        if (title == null) {
                            // When no language matches, the title is set to an empty string rather
                            // than left null, so every Track gets a non-null title.
                            title = "";
                        }
                    }
                }
                SoundType soundType;
                try {
                    // valueOf needs an exact enum constant name. A null or unknown name throws,
                    // and the catch below keeps the item by falling back to SoundType.SE instead
                    // of dropping it.
                    soundType = SoundType.valueOf(rawSeItem.getSoundType());
                } catch (Exception unused) {
                    soundType = SoundType.SE;
                }
                // Takes seq, id, file name and icon type straight from the raw item. The arguments
                // after the icon type are the same fixed values for every track built here, and
                // their positions must stay in step with Track's constructor.
                arrayList.add(new Track(rawSeItem.getSeq(), rawSeItem.getId(), title, rawSeItem.getFileName(), soundType, rawSeItem.getIconType(), 0.0f, null, 0, false, 0, null));
            }
            return arrayList;
        } catch (Exception e) {
            // Covers a missing asset, a read error, malformed JSON and a null title map. Each is
            // logged under the "WhiteNoiseUtils" tag before the empty list is returned.
            Timber.Forest appLogger = Timber.Forest;
            appLogger.tag("WhiteNoiseUtils");
            appLogger.e(e, "Error loading white noise items");
            return emptyList;
        }
    }

    /**
     * Returns the map's title for the track's seq when there is one and it is not blank; otherwise
     * returns the track's own title. For example, with a map of {3:"Rain"} a track with seq 3 gets
     * "Rain". With {3:"  "}, or with no entry for 3, it keeps track.getTitle(). The map is
     * expected to come from localizedTitles.
     */
    public static final String resolveTitle(Map map, Track track) {
        // The lookup uses the track's seq as the key, matching the Integer keys that
        // localizedTitles puts into the map.
        String str = (String) map.get(track.getSeq());
        if (str == null) {
            return track.getTitle();
        }
        // A blank value counts the same as a missing one. Clearing it to null lets the final
        // return handle both cases in one expression.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        return str == null ? track.getTitle() : str;
    }

    /**
     * Inside a composition, gets the current language code and a seq-to-title map for that
     * language, each kept in the composer's remembered values. The language is recomputed only
     * when the Configuration changes. The asset is read again only when the language code changes,
     * or when nothing has been remembered yet. Both blocks run on every call, in this order, so
     * each rememberedValue read lines up with the value it stored.
     */
    public static final Map localizedTitles(Composer composerScope) {
        // consume, changed and the remembered-value calls are all members of Composer itself.
        Composer composerImpl = (Composer) composerScope;
        // The Context is read on every call but is not used as a key. Only the Configuration and
        // the language code decide whether anything is recomputed.
        Context context = (Context) composerImpl.consume(ViewKeys.contextLocal);
        Configuration configuration = (Configuration) composerImpl.consume(ViewKeys.configurationLocal);
        boolean z = composerImpl.changed(configuration);
        Object rememberedValue = composerImpl.rememberedValue();
        // Recomputes when the configuration differs from the previous call, or when the slot still
        // holds ComposerEmpty.EMPTY on the first call.
        if (z || rememberedValue == ComposerEmpty.EMPTY) {
            // Unlike loadTracks, there is no try block around this locale read, so an exception
            // here propagates to the caller.
            Locale locale = configuration.getLocales().get(0);
            String languageCode;
            if (locale != null) {
                List languages = LocaleCodes.LANGUAGES;
                languageCode = LocaleCodes.languageCode(locale);
                if (languageCode == null) {
                    languageCode = "en";
                }
            } else {
                // With no first locale the code is "ko", the same default that loadTracks uses.
                languageCode = "ko";
            }
            // The code is stored so later calls with an unchanged configuration skip the locale
            // lookup.
            rememberedValue = languageCode;
            composerImpl.updateRememberedValue(rememberedValue);
        }
        String str = (String) rememberedValue;
        // Keying the second block on the code, not on the configuration, means a configuration
        // change that leaves the language the same does not reread the asset.
        boolean z2 = composerImpl.changed(str);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (z2 || rememberedValue2 == ComposerEmpty.EMPTY) {
            try {
                // Same read-then-close sequence as loadTracks. A read failure closes the reader,
                // is rethrown and ends in the catch below.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("se_list.json"), Charsets.UTF_8), 8192);
                String readAll;
                try {
                    readAll = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
                // Uses the same RawSeItemListType as loadTracks, so both parse a list of
                // RawSeItem.
                Type type = new RawSeItemListType().getType();
                List<RawSeItem> list = (List) new Gson().fromJson(readAll, type);
                if (list == null) {
                    list = Collections.EMPTY_LIST;
                }
                // The map capacity comes from the item count, or 10 when the count is unknown, and
                // is raised to at least 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // LinkedHashMap keeps the items in file order.
                Map<Integer, String> linkedHashMap = new LinkedHashMap<>(mapCapacity);
                for (RawSeItem rawSeItem : list) {
                    Integer valueOf = rawSeItem.getSeq();
                    // Same fallback chain as loadTracks. For code "pt-BR" it tries "pt-BR", then
                    // "pt", then "en", then "".
                    String str2 = (String) rawSeItem.getTitle().get(str);
                    if (str2 == null) {
                        str2 = (String) rawSeItem.getTitle().get(BridgesCustomizationKt.substringBefore(str, '-'));
                        if (str2 == null) {
                            str2 = (String) rawSeItem.getTitle().get("en");
                            if (str2 == null) {
                                str2 = "";
                            }
                        }
                    }
                    // The seq becomes the key. If two items share a seq, the later one overwrites
                    // the earlier title while keeping the first one's position.
                    linkedHashMap.put(valueOf, str2);
                }
                rememberedValue2 = linkedHashMap;
            } catch (Exception e) {
                Timber.Forest appLogger = Timber.Forest;
                appLogger.tag("WhiteNoiseUtils");
                appLogger.e(e, "Error loading localized se titles");
                // On failure an empty map is stored. It stays remembered until the language code
                // changes, so an unchanged language does not retry the read.
                rememberedValue2 = Collections.EMPTY_MAP;
            }
            // Stores the new map, or the empty one. Later calls return it without touching the
            // asset until the language changes.
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        // Never null: either the parsed map or the empty fallback. resolveTitle can therefore call
        // get on it directly.
        return (Map) rememberedValue2;
    }

    /** Opens a path with a moveTo at (x, y). */
    private static PathBuilder startAt(float x, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        return pathBuilder;
    }

    /** Opens a path with a moveTo at (x, y) followed by one line relative to it by (dx, dy). */
    private static PathBuilder startWithSegment(float x, float y, float dx, float dy) {
        PathBuilder pathBuilder = startAt(x, y);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }


}
