// Stands in for the R class an Android build generates for Glide's own resources (from its AAR's R.txt): the registry's Glide jar holds none, and its image targets tag their views with this id.
package com.bumptech.glide;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int glide_custom_view_target_tag = kz.evtedor.tele2.R.id.glide_custom_view_target_tag;
    }
}
