/*
 * Holds only integer constants, one per name, most of them in pairs whose names end in _dark and
 * _light; nothing here runs code. Every field is public static final with a constant initializer,
 * so Java copies each value into any class that reads it. A changed number here reaches compiled
 * callers only when they are recompiled. The class is final, declares no constructor and has no
 * instance state.
 */
package android.support.v7.a;

/**
 * Fields are declared in name order, not value order: the abc_ entries mix values near 2131427383
 * with values near 2131427328, so the list cannot be read as a sorted range.
 */
public final class d {
    /**
     * The values are distinct across the class but not contiguous. For example, 2131427331 is
     * followed by 2131427333, and 2131427364 by 2131427366, so code must not derive one constant
     * from another by adding an offset.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427383;
    public static final int abc_background_cache_hint_selector_material_light = 2131427384;
    public static final int abc_input_method_navigation_guard = 2131427328;
    public static final int abc_primary_text_disable_only_material_dark = 2131427385;
    public static final int abc_primary_text_disable_only_material_light = 2131427386;
    public static final int abc_primary_text_material_dark = 2131427387;
    public static final int abc_primary_text_material_light = 2131427388;
    /**
     * abc_search_url_text is 2131427389, while its three suffixed variants just below are
     * 2131427329 to 2131427331, so a shared name prefix says nothing about nearby values.
     */
    public static final int abc_search_url_text = 2131427389;
    public static final int abc_search_url_text_normal = 2131427329;
    public static final int abc_search_url_text_pressed = 2131427330;
    public static final int abc_search_url_text_selected = 2131427331;
    public static final int abc_secondary_text_material_dark = 2131427390;
    public static final int abc_secondary_text_material_light = 2131427391;
    /**
     * From here down, each _dark constant is exactly one less than its _light partner, for example
     * primary_material_dark 2131427368 and primary_material_light 2131427369.
     */
    public static final int accent_material_dark = 2131427333;
    public static final int accent_material_light = 2131427334;
    public static final int background_floating_material_dark = 2131427336;
    public static final int background_floating_material_light = 2131427337;
    public static final int background_material_dark = 2131427338;
    public static final int background_material_light = 2131427339;
    public static final int bright_foreground_disabled_material_dark = 2131427342;
    public static final int bright_foreground_disabled_material_light = 2131427343;
    public static final int bright_foreground_inverse_material_dark = 2131427344;
    public static final int bright_foreground_inverse_material_light = 2131427345;
    public static final int bright_foreground_material_dark = 2131427346;
    public static final int bright_foreground_material_light = 2131427347;
    public static final int button_material_dark = 2131427348;
    public static final int button_material_light = 2131427349;
    public static final int dim_foreground_disabled_material_dark = 2131427350;
    public static final int dim_foreground_disabled_material_light = 2131427351;
    public static final int dim_foreground_material_dark = 2131427352;
    public static final int dim_foreground_material_light = 2131427353;
    public static final int highlighted_text_material_dark = 2131427354;
    public static final int highlighted_text_material_light = 2131427355;
    public static final int hint_foreground_material_dark = 2131427356;
    public static final int hint_foreground_material_light = 2131427357;
    public static final int link_text_material_dark = 2131427358;
    public static final int link_text_material_light = 2131427359;
    /**
     * These colour-scale names carry no _dark or _light suffix and take the consecutive values
     * 2131427360 to 2131427364.
     */
    public static final int material_blue_grey_800 = 2131427360;
    public static final int material_blue_grey_900 = 2131427361;
    public static final int material_blue_grey_950 = 2131427362;
    public static final int material_deep_teal_200 = 2131427363;
    public static final int material_deep_teal_500 = 2131427364;
    public static final int primary_dark_material_dark = 2131427366;
    public static final int primary_dark_material_light = 2131427367;
    public static final int primary_material_dark = 2131427368;
    public static final int primary_material_light = 2131427369;
    public static final int primary_text_default_material_dark = 2131427370;
    public static final int primary_text_default_material_light = 2131427371;
    public static final int primary_text_disabled_material_dark = 2131427372;
    public static final int primary_text_disabled_material_light = 2131427373;
    public static final int ripple_material_dark = 2131427374;
    public static final int ripple_material_light = 2131427375;
    public static final int secondary_text_default_material_dark = 2131427376;
    public static final int secondary_text_default_material_light = 2131427377;
    public static final int secondary_text_disabled_material_dark = 2131427378;
    public static final int secondary_text_disabled_material_light = 2131427379;
    public static final int switch_thumb_normal_material_dark = 2131427380;
    public static final int switch_thumb_normal_material_light = 2131427381;
}
