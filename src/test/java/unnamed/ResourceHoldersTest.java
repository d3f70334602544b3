/*
 * Checks that the hand-written id holders agree with the packaged resources. For each listed class
 * and its nested classes, every static int that falls in the app's resource range must be the id
 * of the resource whose entry name matches the field name. Every app-range value in a static int[]
 * must be an attribute id. Mismatches are collected rather than failing at the first one, so one
 * run reports all of them. A second test inflates a view binding and checks it finds its views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens find their views, strings and layouts through the id holders: each number a holder carries must name the
 * resource of the same name in the packaged resources, and the attribute arrays must hold attribute ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceHoldersTest {
    /**
     * Fully qualified class names, loaded by reflection; a renamed or removed class makes
     * Class.forName throw and fails the test.
     */
    private static final String[] HOLDERS = {
            "com.google.android.play.corecommon.R",
            "com.transsion.imagepicker.R",
            "io.github.sceneview.ar.R",
            "unnamed.AddressViewIds",
            "unnamed.AffiliateResourceIds",
            "unnamed.AnimRes",
            "unnamed.AnimResources",
            "unnamed.AppDrawables",
            "unnamed.ColorRes",
            "unnamed.ColorResources",
            "unnamed.CommentIds",
            "unnamed.CommentLayouts",
            "unnamed.CommonStrings",
            "unnamed.ContainerViewIds",
            "unnamed.DevelopResourceIds",
            "unnamed.DialogAnimStyles",
            "unnamed.Dimen",
            "unnamed.DimenIds",
            "unnamed.DimenRes",
            "unnamed.DimenResources",
            "unnamed.DrawableIds",
            "unnamed.DrawableIds2",
            "unnamed.DrawableRes",
            "unnamed.DrawableResources",
            "unnamed.EditViewIds",
            "unnamed.EnvironmentIds",
            "unnamed.EnvironmentLayouts",
            "unnamed.EnvironmentViewIds",
            "unnamed.ExoControlIds",
            "unnamed.ExoPlayerStyleIds",
            "unnamed.ExoStringIds",
            "unnamed.FansStoryIds",
            "unnamed.FansStoryLayouts",
            "unnamed.FontResourceIds",
            "unnamed.FontResources",
            "unnamed.FragmentLayoutIds",
            "unnamed.GoodsViewIds",
            "unnamed.HomeLayoutIds",
            "unnamed.HonorDialogIds",
            "unnamed.HonorDialogLayouts",
            "unnamed.IdRes",
            "unnamed.IdResources",
            "unnamed.ImageResIds",
            "unnamed.IntroViewIds",
            "unnamed.InviteIds",
            "unnamed.ItemViewIds",
            "unnamed.LayoutIds",
            "unnamed.LayoutRes",
            "unnamed.LayoutResourceIds",
            "unnamed.LayoutResources",
            "unnamed.Layouts",
            "unnamed.LoadingViewAttrs",
            "unnamed.LoadingViewIds",
            "unnamed.MeResourceIds",
            "unnamed.MediaButtonDimens",
            "unnamed.MenuLayouts",
            "unnamed.MenuViewIds",
            "unnamed.MsgCardIds",
            "unnamed.OrderCenterIds",
            "unnamed.OrderCenterLayouts",
            "unnamed.PlayerLayoutIds",
            "unnamed.PlayerLayouts",
            "unnamed.PlayerTagIds",
            "unnamed.PlayerViewIds",
            "unnamed.PointLayouts",
            "unnamed.PointOrderLayouts",
            "unnamed.PointOrderViewIds",
            "unnamed.PointStrings",
            "unnamed.PointViewIds",
            "unnamed.PoolingContainerIds",
            "unnamed.ProductIds",
            "unnamed.ProductLayouts",
            "unnamed.ProductViewIds",
            "unnamed.RawIds",
            "unnamed.ResIds",
            "unnamed.ResourceIds",
            "unnamed.ResourceLayouts",
            "unnamed.ResourceStrings",
            "unnamed.ReviewLayouts",
            "unnamed.StringIds",
            "unnamed.StringRes",
            "unnamed.StringResources",
            "unnamed.Strings",
            "unnamed.StyleIds",
            "unnamed.StyleableAttrs",
            "unnamed.StyleableIds",
            "unnamed.StyleableRes",
            "unnamed.Styleables",
            "unnamed.TextDimens",
            "unnamed.TransitionResourceIds",
            "unnamed.VectorTestIds",
            "unnamed.VideoWindowIds",
            "unnamed.ViewIdConstants",
            "unnamed.ViewIdResources",
            "unnamed.ViewIds",
            "unnamed.ViewIds3",
            "unnamed.ViewResourceIds",
            "unnamed.ViewResources",
            "unnamed.WheelViewAttrs",
            "unnamed.WidgetIds",
            "unnamed.WidgetLayouts"
    };

    @Test
    public void everyHolderNumberNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String name : HOLDERS) {
            // Holders such as the R classes keep their fields in nested classes (id, string,
            // layout), so those are scanned together with the holder itself.
            Class<?> holder = Class.forName(name);
            List<Class<?>> classes = new ArrayList<>();
            classes.add(holder);
            for (Class<?> nested : holder.getDeclaredClasses()) classes.add(nested);
            for (Class<?> c : classes) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) continue;
                    // The fields may be private, so access is opened before reading them
                    // statically with a null receiver.
                    f.setAccessible(true);
                    if (f.getType() == int.class) {
                        int v = f.getInt(null);
                        // Android app resource ids carry the package id 0x7f in their top byte;
                        // for example, 0x7f0a0012 >>> 24 is 0x7f. Ints with any other top byte,
                        // such as framework ids or plain constants, are not resource ids of this
                        // app and are skipped.
                        if (v >>> 24 != 0x7f) continue;
                        // Resource names may contain dots, for example a style named Theme.App,
                        // while a Java field can only be Theme_App, so dots are mapped to
                        // underscores before comparing.
                        String entry = res.getResourceEntryName(v).replace('.', '_');
                        if (!entry.equals(f.getName())) wrong.add(c.getName() + "." + f.getName() + " -> " + entry);
                        // Only fields that held an app-range id are counted toward the total.
                        checked++;
                    } else if (f.getType() == int[].class) {
                        for (int v : (int[]) f.get(null)) {
                            // Styleable arrays must list attribute ids only. An app-range value of
                            // any other type, such as a colour or a layout, is reported with its
                            // hex value.
                            if (v >>> 24 == 0x7f && !"attr".equals(res.getResourceTypeName(v))) {
                                wrong.add(c.getName() + "." + f.getName() + " holds " + Integer.toHexString(v));
                            }
                        }
                    }
                }
            }
        }
        assertTrue(wrong.toString(), wrong.isEmpty());
        // A floor on the number of fields checked, so the test cannot pass when the scan finds few
        // or no fields.
        assertTrue(checked > 3000);
    }

    @Test
    public void bindingFindsTheViewsOfItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        AttributeItemBinding binding = AttributeItemBinding.inflate(inflater, null, false);
        assertNotNull(binding);
        // The binding's label view must carry the id that the ResourceIds holder gives for label.
        assertEquals(ResourceIds.label, binding.label.getId());
        assertNotNull(binding.recyclerView);
    }
}
