/*
 * Draws point-of-interest markers on a clustered Google Map, with an icon chosen by each item's
 * type and its featured flag. The constructor builds every icon once. toBitmap layers a glyph and
 * two tints onto a shared marker drawable and turns it into a bitmap, and each result is wrapped
 * as a BitmapDescriptor in one of twelve fields. The clustering library then calls
 * onBeforeClusterItemRendered for each item it draws, and that method only picks among these ready
 * descriptors. shouldRenderAsCluster decides when a group of nearby items collapses into one
 * bubble.
 */
package cc.dranovik.app.pois

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import cc.dranovik.app.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Generic over CustomMarker so that the cluster manager passed in and this renderer agree on the
 * item type. The context is used only in init, to resolve drawables and colours for the icons.
 */
class CustomMarkerRenderer(context: Context, map: GoogleMap, clusterManager: ClusterManager<CustomMarker>):DefaultClusterRenderer<CustomMarker>(context, map, clusterManager) {

    /**
     * Plain icons, where the whole pin takes the type's own background colour. They are set once
     * in init and read on every item render.
     */
    private lateinit var restaurantIcon: BitmapDescriptor
    private lateinit var shopsIcon: BitmapDescriptor
    private lateinit var atmsIcon: BitmapDescriptor
    private lateinit var accomodationIcon: BitmapDescriptor
    private lateinit var transportIcon: BitmapDescriptor
    private lateinit var healthcareIcon: BitmapDescriptor

    /**
     * Featured variants. Each keeps the glyph and icon-background tint of its type's plain icon,
     * but the outer background uses the shared marker_background_featured colour, so featured
     * items of every type share one pin colour.
     */
    private lateinit var restaurantIconRec: BitmapDescriptor
    private lateinit var shopsIconRec: BitmapDescriptor
    private lateinit var atmsIconRec: BitmapDescriptor
    private lateinit var accomodationIconRec: BitmapDescriptor
    private lateinit var transportIconRec: BitmapDescriptor
    private lateinit var healtcareIconRec: BitmapDescriptor

    /**
     * Takes resource ids for the marker, both colours and the glyph, not resolved values; all of
     * them are resolved here through the context.
     */
    private fun toBitmap(drawableId : Int, context: Context, colorBackground: Int, colorIconBackground: Int, icon: Int): Bitmap {
        val background = ContextCompat.getDrawable(context, drawableId)

        // The marker resource must be a layer list, because the steps below address its layers by
        // id. Any other drawable type stops construction with a RuntimeException.
        val markerDrawable = if (background is LayerDrawable) {
            background
        } else {
            throw RuntimeException("Drawable not found with id: $drawableId.")
        }

        val resIcon = ContextCompat.getDrawable(context, icon)

        // Replaces the layer tagged R.id.icon with the type's glyph and leaves the other layers in
        // place.
        markerDrawable.setDrawableByLayerId(
                R.id.icon,
                resIcon
        )

        // The iconBackground and background layers get independent colours. Between a plain icon
        // and its featured variant, only the background colour differs.
        val iconBackgroundDrawable = markerDrawable.findDrawableByLayerId(R.id.iconBackground)
        iconBackgroundDrawable.setTint(ContextCompat.getColor(context, colorIconBackground))

        val backgroundDrawable = markerDrawable.findDrawableByLayerId(R.id.background)
        backgroundDrawable.setTint(ContextCompat.getColor(context, colorBackground))


        // Bounds must be set before draw so the drawable fills the whole bitmap. Using the
        // intrinsic size for both keeps the bitmap and the drawn area the same size. If either
        // intrinsic dimension is not positive, Bitmap.createBitmap throws.
        markerDrawable.setBounds(
                0, 0, markerDrawable.intrinsicWidth,
                markerDrawable.intrinsicHeight)
        val bitmap: Bitmap = Bitmap.createBitmap(markerDrawable.intrinsicWidth, markerDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        markerDrawable.draw(canvas)

        return bitmap
    }

    /**
     * Runs after the field declarations above, so all twelve lateinit fields are assigned before
     * any rendering callback reads them.
     */
    init {

        this.restaurantIcon = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker,context, R.color.restaurant_background, R.color.restaurant_icon_background, R.drawable.baseline_restaurant_menu_24));
        this.shopsIcon = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.shops_background, R.color.shops_icon_background, R.drawable.baseline_shopping_cart_24));
        this.atmsIcon = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.atm_background, R.color.atm_icon_background, R.drawable.baseline_local_atm_24));
        this.accomodationIcon = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.accommodation_background, R.color.accommodation_icon_background, R.drawable.baseline_apartment_24));
        this.healthcareIcon = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.hospital_background, R.color.hospital_icon_background, R.drawable.baseline_local_hospital_24));
        this.transportIcon = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.transport_background, R.color.transport_icon_background, R.drawable.baseline_directions_transit_24));

        this.restaurantIconRec = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker,context, R.color.marker_background_featured, R.color.restaurant_icon_background, R.drawable.baseline_restaurant_menu_24));
        this.shopsIconRec = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.marker_background_featured, R.color.shops_icon_background, R.drawable.baseline_shopping_cart_24));
        this.atmsIconRec = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.marker_background_featured, R.color.atm_icon_background, R.drawable.baseline_local_atm_24));
        this.accomodationIconRec = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.marker_background_featured, R.color.accommodation_icon_background, R.drawable.baseline_apartment_24));
        this.healtcareIconRec = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.marker_background_featured, R.color.hospital_icon_background, R.drawable.baseline_local_hospital_24));
        this.transportIconRec = BitmapDescriptorFactory.fromBitmap(toBitmap(R.drawable.map_place_marker, context, R.color.marker_background_featured, R.color.transport_icon_background, R.drawable.baseline_directions_transit_24));


    }



    override fun shouldRenderAsCluster(cluster: Cluster<CustomMarker>): Boolean {
        // Only groups of more than three items collapse. Three nearby items are drawn as three
        // separate markers, while four become one cluster bubble.
        return cluster.size > 3
    }
    override fun onBeforeClusterItemRendered(item: CustomMarker, markerOptions: MarkerOptions) {
        // Maps each type constant to its pair of icons and picks the Rec field when the item is
        // featured. A type that matches no branch leaves markerOptions without an icon, so the map
        // shows its default marker.
        when(item.type) {
            PoiListDeserializer.POI_TYPE_RESTAURANTS -> {
                if(item.isFeatured)
                    markerOptions.icon(this.restaurantIconRec);
                else
                    markerOptions.icon(this.restaurantIcon);
            }
            PoiListDeserializer.POI_TYPE_HEALTHCARE -> {
                if(item.isFeatured)
                    markerOptions.icon(this.healtcareIconRec);
                else
                    markerOptions.icon(this.healthcareIcon);
            }
            PoiListDeserializer.POI_TYPE_SHOPS -> {
                if(item.isFeatured)
                    markerOptions.icon(this.shopsIconRec);
                else
                     markerOptions.icon(this.shopsIcon);
            }
            PoiListDeserializer.POI_TYPE_ATMS -> {
                if(item.isFeatured)
                    markerOptions.icon(this.atmsIconRec);
                else
                    markerOptions.icon(this.atmsIcon);

            }
            PoiListDeserializer.POI_TYPE_ACCOMODATIONS -> {
                if(item.isFeatured)
                    markerOptions.icon(this.accomodationIconRec);
                else
                     markerOptions.icon(this.accomodationIcon);
            }

            PoiListDeserializer.POI_TYPE_TRANSPORT -> {
                if(item.isFeatured)
                    markerOptions.icon(this.transportIconRec);
                else
                     markerOptions.icon(this.transportIcon);
            }
        }

    }

    /**
     * Both cluster callbacks only delegate to the base class, so cluster bubbles keep the base
     * renderer's look.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<CustomMarker>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)
    }

    override fun onClusterUpdated(cluster: Cluster<CustomMarker>, marker: Marker) {
        super.onClusterUpdated(cluster, marker)
    }


}
