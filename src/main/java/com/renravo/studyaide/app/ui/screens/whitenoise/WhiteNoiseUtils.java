/*
 * Maps sound categories to vector icons and loads the white-noise track catalogue from the bundled
 * se_list.json asset. iconFor picks an icon for a category key; several keys build their icon once
 * from path commands and keep it in a static cache field of this class, which later calls reuse. loadTracks and localizedTitles both read and parse the same asset, and both pick a title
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import timber.log.Timber;
import unnamed.Bridges4wKt;
import unnamed.LocaleCodes;
import unnamed.RawSeItemListType;


/**
 * Holds only static helpers and is never instantiated here. The icon cache fields it writes are
 * static, so that cache state is shared across the whole process.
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
    // Icons built by pathIcon, keyed by icon name.
    private static final Map<String, ImageVector> pathIcons = new java.util.HashMap<>();

    /**
     * Returns the icon for a category key by exact, case-sensitive string match. Some keys
     * build their icon from an SVG path string through pathIcon. Others build a 24x24 vector the first time
     * they are asked, store it in a static field and return that same instance afterwards. A null
     * key and an unknown key both fall through to the music-note fallback at the end.
     */
    public static final ImageVector iconFor(String cat) {
        String str = cat;
        // Without this guard a null key would throw a NullPointerException from the string switch.
        // Here it skips the switch and reaches the shared fallback return.
        if (str != null) {
            switch (str) {
                case "summer":  return pathIcon("Filled.WbSunny", WB_SUNNY);
                case "insect":  return pathIcon("Filled.BugReport", BUG_REPORT);
                case "fan":     return pathIcon("Filled.Air", AIR);
                // "fan" and "wind" share one icon. Changing the AIR path changes both.
                case "wind":    return pathIcon("Filled.Air", AIR);
                case "rain":    return pathIcon("Filled.WaterDrop", WATER_DROP);
                // "rain" and "raindrop" resolve to the same accessor.
                case "raindrop":return pathIcon("Filled.WaterDrop", WATER_DROP);
                case "thunder": return pathIcon("Filled.Bolt", BOLT);
                case "vacuum":  return pathIcon("Filled.CleaningServices", CLEANING_SERVICES);
                case "waterfall":return pathIcon("Filled.Waterfall", WATERFALL);
                case "bonfire": return pathIcon("Filled.LocalFireDepartment", LOCAL_FIRE_DEPARTMENT);
                case "mouse":   return pathIcon("Filled.Mouse", MOUSE);
                case "beach":   return pathIcon("Filled.BeachAccess", BEACH_ACCESS);
                case "bbq":     return pathIcon("Filled.OutdoorGrill", OUTDOOR_GRILL);
                case "candle":  return pathIcon("Filled.Lightbulb", LIGHTBULB);
                case "river":   return pathIcon("Filled.Water", WATER);
                // "river" and "underwater" share the WATER path, so the two categories cannot be told
                // apart by icon.
                case "underwater":return pathIcon("Filled.Water", WATER);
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
                    int defaultFillType = VectorKt.getDefaultFillType();
                    SolidColor solidBrush = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                    // The first path is begun through startWithSegment (a moveTo and one relative
                    // line). The relative segments that follow are measured from wherever that
                    // call leaves the pen.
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
                case "mountain":return pathIcon("Filled.Landscape", LANDSCAPE);
                case "lock":    {
                    // Same lazy pattern as "tree", but the cache field is lockIcon.
                    ImageVector composableFunction2 = lockIcon;
                    if (composableFunction2 != null) {
                        return composableFunction2;
                    }
                    ImageVector.Builder imageVectorBuilder2 = Bridges4wKt.newImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType2 = VectorKt.getDefaultFillType();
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
                    int defaultFillType3 = VectorKt.getDefaultFillType();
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
                case "birds":    return pathIcon("Filled.Bird", BIRD);
                case "book":    return pathIcon("Filled.MenuBook", MENU_BOOK);
                case "music":    return pathIcon("Filled.MusicNote", MUSIC_NOTE);
                case "keyboard":  return pathIcon("Filled.Keyboard", KEYBOARD);
                case "city":   {
                    // The "city" icon is cached on locationCityIcon.
                    ImageVector composableFunction4 = locationCityIcon;
                    if (composableFunction4 != null) {
                        return composableFunction4;
                    }
                    ImageVector.Builder imageVectorBuilder4 = Bridges4wKt.newImageVectorBuilder("Filled.LocationCity", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType4 = VectorKt.getDefaultFillType();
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
                case "clock":   return pathIcon("Filled.AccessTime", ACCESS_TIME);
                case "cafeteria":{
                    // "cafeteria" stores its built icon on restaurantIcon.
                    ImageVector composableFunction5 = restaurantIcon;
                    if (composableFunction5 != null) {
                        return composableFunction5;
                    }
                    ImageVector.Builder imageVectorBuilder5 = Bridges4wKt.newImageVectorBuilder("Filled.Restaurant", 24.0f, 24.0f, 24.0f, 24.0f);
                    int defaultFillType5 = VectorKt.getDefaultFillType();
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
                    int defaultFillType6 = VectorKt.getDefaultFillType();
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
                    int defaultFillType7 = VectorKt.getDefaultFillType();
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
                    int defaultFillType8 = VectorKt.getDefaultFillType();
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
                    int defaultFillType9 = VectorKt.getDefaultFillType();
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
                case "lead_pencil":case "grease_pencil":  return EditKt.getEdit(Icons.Filled.INSTANCE);
                // 그 외에는 기본값으로 음표 아이콘(MUSIC_NOTE)을 돌려줍니다.
                default:
                    break;
            }
        }
        // Reached for a null key and for any key not listed above, so every input gets a non-null
        // call to an icon accessor.
        return pathIcon("Filled.MusicNote", MUSIC_NOTE);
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
        List emptyList = CollectionsKt.emptyList();
        // Starts as "ko" and stays "ko" when the configuration has no first locale or reading it
        // throws. Only a locale that yields no code switches to "en".
        String languageCode = "ko";
        Gson jsonCodec = new Gson();
        try {
            // Opens the asset as UTF-8 with an 8192-character buffer. A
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
                    // no '-', substringBefore returns the whole code, so this lookup repeats the
                    // first.
                    title = (String) rawSeItem.getTitle().get(StringsKt.substringBefore(languageCode, '-', languageCode));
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
            Timber.Forest.tag("WhiteNoiseUtils").e(e, "Error loading white noise items");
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
        Composer composerImpl = composerScope;
        // The Context is read on every call but is not used as a key. Only the Configuration and
        // the language code decide whether anything is recomputed.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        boolean z = composerImpl.changed(configuration);
        Object rememberedValue = composerImpl.rememberedValue();
        // Recomputes when the configuration differs from the previous call, or when the slot still
        // holds Composer.Companion.getEmpty() on the first call.
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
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
        if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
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
                    list = CollectionsKt.emptyList();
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
                        str2 = (String) rawSeItem.getTitle().get(StringsKt.substringBefore(str, '-', str));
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
                Timber.Forest.tag("WhiteNoiseUtils").e(e, "Error loading localized se titles");
                // On failure an empty map is stored. It stays remembered until the language code
                // changes, so an unchanged language does not retry the read.
                rememberedValue2 = MapsKt.emptyMap();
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

    /**
     * Builds a filled 24x24 icon from SVG path data once and returns the same instance afterwards.
     * These keys use Material icons that are not in material-icons-core, drawn from their path data.
     */
    private static synchronized ImageVector pathIcon(String name, String pathData) {
        ImageVector cached = pathIcons.get(name);
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = Bridges4wKt.newImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f);
        Bridges4wKt.addPath(builder, new PathParser().parsePathString(pathData).toNodes(), Bridges4wKt.newSolidColor(Bridges4wKt.fillColor()));
        ImageVector icon = builder.build();
        pathIcons.put(name, icon);
        return icon;
    }

    private static final String WB_SUNNY = "M6.76 4.84l-1.8-1.79-1.41 1.41 1.79 1.79 1.42-1.41zM4 10.5H1v2h3v-2zm9-9.95h-2V3.5h2V.55zm7.45 3.91l-1.41-1.41-1.79 1.79 1.41 1.41 1.79-1.79zm-3.21 13.7l1.79 1.8 1.41-1.41-1.8-1.79-1.4 1.4zM20 10.5v2h3v-2h-3zm-8-5c-3.31 0-6 2.69-6 6s2.69 6 6 6 6-2.69 6-6-2.69-6-6-6zm-1 16.95h2V19.5h-2v2.95zm-7.45-3.91l1.41 1.41 1.79-1.8-1.41-1.41-1.79 1.8z";
    private static final String BUG_REPORT = "M20 8h-2.81c-.45-.78-1.07-1.45-1.82-1.96L17 4.41 15.59 3l-2.17 2.17C12.96 5.06 12.49 5 12 5c-.49 0-.96.06-1.41.17L8.41 3 7 4.41l1.62 1.63C7.88 6.55 7.26 7.22 6.81 8H4v2h2.09c-.05.33-.09.66-.09 1v1H4v2h2v1c0 .34.04.67.09 1H4v2h2.81c1.04 1.79 2.97 3 5.19 3s4.15-1.21 5.19-3H20v-2h-2.09c.05-.33.09-.66.09-1v-1h2v-2h-2v-1c0-.34-.04-.67-.09-1H20V8zm-6 8h-4v-2h4v2zm0-4h-4v-2h4v2z";
    private static final String AIR = "M14.5 17c0 1.65-1.35 3-3 3s-3-1.35-3-3h2c0 .55.45 1 1 1s1-.45 1-1-.45-1-1-1H2v-2h9.5c1.65 0 3 1.35 3 3zM19 6.5C19 4.57 17.43 3 15.5 3S12 4.57 12 6.5h2c0-.83.67-1.5 1.5-1.5s1.5.67 1.5 1.5S16.33 8 15.5 8H2v2h13.5c1.93 0 3.5-1.57 3.5-3.5zm-.5 4.5H2v2h16.5c.83 0 1.5.67 1.5 1.5s-.67 1.5-1.5 1.5v2c1.93 0 3.5-1.57 3.5-3.5S20.43 11 18.5 11z";
    private static final String WATER_DROP = "M12 2c-5.33 4.55-8 8.48-8 11.8 0 4.98 3.8 8.2 8 8.2s8-3.22 8-8.2c0-3.32-2.67-7.25-8-11.8zM7.83 14c.37 0 .67.26.74.62.41 2.22 2.28 2.98 3.64 2.87.43-.02.79.32.79.75 0 .4-.32.73-.72.75-2.13.13-4.62-1.09-5.19-4.12-.08-.45.28-.87.74-.87z";
    private static final String BOLT = "M11 21h-1l1-7H7.5c-.58 0-.57-.32-.38-.66.19-.34.05-.08.07-.12C8.48 10.94 10.42 7.54 13 3h1l-1 7h3.5c.49 0 .56.33.47.51l-.07.15C12.96 17.55 11 21 11 21z";
    private static final String CLEANING_SERVICES = "M16 11h-1V3c0-1.1-.9-2-2-2h-2c-1.1 0-2 .9-2 2v8H8c-2.76 0-5 2.24-5 5v7h18v-7c0-2.76-2.24-5-5-5zm3 10h-2v-3c0-.55-.45-1-1-1s-1 .45-1 1v3h-2v-3c0-.55-.45-1-1-1s-1 .45-1 1v3H9v-3c0-.55-.45-1-1-1s-1 .45-1 1v3H5v-5c0-1.65 1.35-3 3-3h8c1.65 0 3 1.35 3 3v5z";
    private static final String WATERFALL = "M4 2h16v2h-2v14c1.1 0 2 .9 2 2v2H4v-2c0-1.1.9-2 2-2V4H4V2zm4 2v14h2V4H8zm4 0v14h2V4h-2z";
    private static final String LOCAL_FIRE_DEPARTMENT = "M12 12.9l-2.13 2.09c-.56.56-.87 1.29-.87 2.07C9 18.68 10.35 20 12 20s3-1.32 3-2.94c0-.78-.31-1.52-.87-2.07L12 12.9zM16 6l-.44.55C14.38 8.02 12 7.19 12 5.3V2S4 6 4 13c0 2.92 1.56 5.47 3.89 6.86-.56-.79-.89-1.76-.89-2.8 0-1.32.52-2.56 1.47-3.5L12 10.1l3.53 3.47c.95.93 1.47 2.17 1.47 3.5 0 1.02-.31 1.96-.85 2.75 1.89-1.15 3.29-3.06 3.71-5.3.66-3.55-1.07-6.9-3.86-8.52z";
    private static final String MOUSE = "M13 1.07V9h7c0-4.08-3.05-7.44-7-7.93zM4 15c0 4.42 3.58 8 8 8s8-3.58 8-8v-4H4v4zm7-13.93C7.05 1.56 4 4.92 4 9h7V1.07z";
    private static final String BEACH_ACCESS = "M13.13 14.56l1.43-1.43 6.44 6.44L19.57 21zm4.29-5.73l2.86-2.86c-3.95-3.95-10.35-3.96-14.3-.02 3.93-1.3 8.31-.25 11.44 2.88zM5.95 5.98c-3.94 3.95-3.93 10.35.02 14.3l2.86-2.86C5.7 14.29 4.65 9.91 5.95 5.98zm.02-.02l-.01.01c-.38 3.01 1.17 6.88 4.3 10.02l5.73-5.73c-3.13-3.13-7.01-4.68-10.02-4.3z";
    private static final String OUTDOOR_GRILL = "M17 22c1.66 0 3-1.34 3-3s-1.34-3-3-3c-1.3 0-2.4.84-2.82 2H9.14l1.99-3.06c.29.04.58.06.87.06s.58-.02.87-.06l1.02 1.58c.42-.53.96-.96 1.6-1.22l-.9-1.38C17.31 13.12 19 10.76 19 8H5c0 2.76 1.69 5.12 4.41 5.92l-3.19 4.91c-.3.46-.17 1.08.29 1.38.46.3 1.08.17 1.38-.29l.88-1.36h6.41c.42 1.16 1.52 2 2.82 2zm0-4c.55 0 1 .45 1 1s-.45 1-1 1-1-.45-1-1 .45-1 1-1z";
    private static final String LIGHTBULB = "M9 21c0 .55.45 1 1 1h4c.55 0 1-.45 1-1v-1H9v1zm3-19C8.14 2 5 5.14 5 9c0 2.38 1.19 4.47 3 5.74V17c0 .55.45 1 1 1h6c.55 0 1-.45 1-1v-2.26c1.81-1.27 3-3.36 3-5.74 0-3.86-3.14-7-7-7z";
    private static final String WATER = "M5.35 13c1.19 0 1.42 1 3.33 1 1.95 0 2.09-1 3.33-1 1.19 0 1.42 1 3.33 1 1.95 0 2.09-1 3.33-1 1.19 0 1.4.98 3.31 1v-2c-1.19 0-1.42-1-3.33-1-1.95 0-2.09 1-3.33 1-1.19 0-1.42-1-3.33-1-1.95 0-2.09 1-3.33 1-1.19 0-1.42-1-3.33-1-1.95 0-2.09 1-3.33 1v2c1.9 0 2.17-1 3.35-1zm13.32 2c-1.95 0-2.09 1-3.33 1-1.19 0-1.42-1-3.33-1-1.95 0-2.1 1-3.34 1-1.24 0-1.38-1-3.33-1-1.95 0-2.1 1-3.34 1v2c1.95 0 2.11-1 3.34-1 1.24 0 1.38 1 3.33 1 1.95 0 2.1-1 3.34-1 1.19 0 1.42 1 3.33 1 1.94 0 2.09-1 3.33-1 1.19 0 1.42 1 3.33 1v-2c-1.24 0-1.38-1-3.33-1zM5.35 9c1.19 0 1.42 1 3.33 1 1.95 0 2.09-1 3.33-1 1.19 0 1.42 1 3.33 1 1.95 0 2.09-1 3.33-1 1.19 0 1.4.98 3.31 1V8c-1.19 0-1.42-1-3.33-1-1.95 0-2.09 1-3.33 1-1.19 0-1.42-1-3.33-1-1.95 0-2.09 1-3.33 1-1.19 0-1.42-1-3.33-1C3.38 7 3.24 8 2 8v2c1.9 0 2.17-1 3.35-1z";
    private static final String LANDSCAPE = "M14 6l-3.75 5 2.85 3.8-1.6 1.2C9.81 13.75 7 10 7 10l-6 8h22L14 6z";
    private static final String BIRD = "M2 13c2.5-2.5 5.5-3 8-1.5C11 8.5 14 6 18 6l4 1-3 2c0 5.5-4 10-9.5 10C6 19 3.5 16.5 2 13z";
    private static final String MENU_BOOK = "M21 5c-1.11-.35-2.33-.5-3.5-.5-1.95 0-4.05.4-5.5 1.5-1.45-1.1-3.55-1.5-5.5-1.5S2.45 4.9 1 6v14.65c0 .25.25.5.5.5.1 0 .15-.05.25-.05C3.1 20.45 5.05 20 6.5 20c1.95 0 4.05.4 5.5 1.5 1.35-.85 3.8-1.5 5.5-1.5 1.65 0 3.35.3 4.75 1.05.1.05.15.05.25.05.25 0 .5-.25.5-.5V6c-.6-.45-1.25-.75-2-1zm0 13.5c-1.1-.35-2.3-.5-3.5-.5-1.7 0-4.15.65-5.5 1.5V8c1.35-.85 3.8-1.5 5.5-1.5 1.2 0 2.4.15 3.5.5v11.5z";
    private static final String MUSIC_NOTE = "M12 3v10.55c-.59-.34-1.27-.55-2-.55-2.21 0-4 1.79-4 4s1.79 4 4 4 4-1.79 4-4V7h4V3h-6z";
    private static final String KEYBOARD = "M20 5H4c-1.1 0-1.99.9-1.99 2L2 17c0 1.1.9 2 2 2h16c1.1 0 2-.9 2-2V7c0-1.1-.9-2-2-2zm-9 3h2v2h-2V8zm0 3h2v2h-2v-2zM8 8h2v2H8V8zm0 3h2v2H8v-2zm-1 2H5v-2h2v2zm0-3H5V8h2v2zm9 7H8v-2h8v2zm0-4h-2v-2h2v2zm0-3h-2V8h2v2zm3 3h-2v-2h2v2zm0-3h-2V8h2v2z";
    private static final String ACCESS_TIME = "M11.99 2C6.47 2 2 6.48 2 12s4.47 10 9.99 10C17.52 22 22 17.52 22 12S17.52 2 11.99 2zM12 20c-4.42 0-8-3.58-8-8s3.58-8 8-8 8 3.58 8 8-3.58 8-8 8zm.5-13H11v6l5.25 3.15.75-1.23-4.5-2.67z";
}
