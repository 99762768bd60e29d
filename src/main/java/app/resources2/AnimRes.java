/*
 * Holds a fixed table of named integer identifiers for animations as public static final fields
 * that callers read directly, with no shared mutable state and no required order of calls.
 */
package app.resources2;

/**
 * The class is final, so the table cannot be extended by subclassing. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value reaches
 * those classes only when they are recompiled.
 */
public final class AnimRes
{
    /**
     * Every value in this table is distinct and the values rise in declaration order, so no two
     * names share an identifier; keep both properties when adding entries.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int anim_in = 0x7f01000c;
    public static final int anim_out = 0x7f01000d;
    /**
     * The checkbox entries come in checked and unchecked sets covering the inner box or check
     * path, the outer box and the icon.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
    /**
     * The radio button entries mirror each other for the off and on directions, with one each for
     * the dot group, the outer ring and the ring path.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
    public static final int enter = 0x7f010021;
    public static final int exit = 0x7f010022;
    public static final int fadein = 0x7f010023;
    public static final int fadeout = 0x7f010024;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010025;
    /**
     * These four variants share one base name, and only the numeric suffix tells them apart.
     */
    public static final int move_bottom_to_top1 = 0x7f010027;
    public static final int move_bottom_to_top2 = 0x7f010028;
    public static final int move_bottom_to_top3 = 0x7f010029;
    public static final int move_bottom_to_top4 = 0x7f01002a;
    public static final int trans_right_in = 0x7f010035;
    public static final int trans_right_out = 0x7f010036;
    public static final int zoom_enter = 0x7f010037;
    public static final int zoom_in_fragment = 0x7f01003a;
    public static final int zoom_in_fragment_gone = 0x7f01003b;
}
