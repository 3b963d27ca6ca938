/*
 * Shows one zoomable gallery image from a URL in a PinView, optionally with a pin at a stored
 * point. The asset URL and pin point are set before the view is built, and the URL is saved and
 * restored when the fragment is recreated. When an asset is present, the view gets two decoders: a
 * whole-bitmap one that loads through Picasso and falls back to a resized URL, and a tiled one
 * that streams the image through an OkHttp client backed by one shared disk cache. Load callbacks
 * replace the loading view with the image or show an error. Teardown recycles the view and cancels
 * Picasso requests tagged with the URL.
 */
package cc.dranovik.app.gallerypinch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.app.ui.views.LoadingView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class GalleryPinchPageFragment extends Hilt_GalleryPinchPageFragment {

    private static final String BUNDLE_ASSET = "asset";
    @Inject
    DataManager dataManager;
    private PinView imageView;
    private String asset;
    private Picasso picasso;
    /**
     * The pin point is read only while the view is built, so calling setPosition afterwards does
     * not move a pin that is already shown.
     */
    private PointF location;


    /**
     * The field is static, so it outlives single fragments and is built once per process. The lazy
     * creation is guarded by the class lock on provideCache.
     */
    private static Cache cache;

    public static synchronized Cache provideCache(Context context) {
        // The HTTP cache holds 10 * 1024 * 1024 = 10,485,760 bytes in the app cache dir. One
        // Cache object is shared by all pages.
        if (cache == null) {
            cache = new Cache(context.getCacheDir(), 10 * 1024 * 1024);
        }
        return cache;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery_pinch_page, container, false);


        // Restore state if fragment has been destroyed and recreated by the OS
        if (null != savedInstanceState) {
            // An asset already set by the adapter wins, and the saved value is read only while the
            // field is still null.
            if (null == asset) {
                if (savedInstanceState.containsKey(BUNDLE_ASSET)) {
                    asset = savedInstanceState.getString(BUNDLE_ASSET);
                }
            }
        }


        // Without an asset the inflated layout is returned as is, with no listener, no decoders
        // and no Picasso instance.
        if (null != asset) {
            picasso = Picasso.with(rootView.getContext());
            // Each view build makes a new client, but every client shares the cache from
            // provideCache.
            final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .cache(provideCache(rootView.getContext()))
                    .build();
            imageView = (PinView) rootView.findViewById(R.id.image);
            LoadingView loadingView = rootView.findViewById(R.id.loadingView);

            imageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                @Override
                public void onReady() {
                }

                @Override
                public void onImageLoaded() {
                    // The image is shown only here, after the full image has loaded. The null
                    // checks make callbacks that arrive after onDestroyView has cleared imageView
                    // do nothing.
                    if (loadingView != null) loadingView.hide();
                    if (imageView != null) imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPreviewLoadError(Exception e) {
                    // The preview, image and tile error callbacks all show the same message.
                    if (loadingView != null)
                        loadingView.showError(dataManager.getString(R.string.could_not_load_image));
                }

                @Override
                public void onImageLoadError(Exception e) {
                    if (loadingView != null)
                        loadingView.showError(dataManager.getString(R.string.could_not_load_image));
                }

                @Override
                public void onTileLoadError(Exception e) {
                    if (loadingView != null)
                        loadingView.showError(dataManager.getString(R.string.could_not_load_image));
                }

                @Override
                public void onPreviewReleased() {
                }
            });
            // make is called each time a decoder is needed, so each call returns a fresh
            // PicassoRegionDecoder over the same client.
            imageView.setRegionDecoderFactory(new DecoderFactory<ImageRegionDecoder>() {
                @Override
                public ImageRegionDecoder make() throws IllegalAccessException, java.lang.InstantiationException {
                    return new PicassoRegionDecoder(okHttpClient);
                }
            });
            imageView.setBitmapDecoderFactory(new DecoderFactory<ImageDecoder>() {
                @Override
                public ImageDecoder make() throws IllegalAccessException, java.lang.InstantiationException {
                    // The asset URL doubles as the Picasso tag, which is the tag that
                    // onDestroyView cancels.
                    return new PicassoDecoder(asset, picasso);
                }
            });
            imageView.setImage(ImageSource.uri(asset));
            if (location != null) {
                imageView.setPin(location);
            }

        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The view is recycled before the field is cleared so that its bitmaps and tiles are
        // released.
        if (imageView != null) imageView.recycle();
        imageView = null;
        super.onDestroyView();

        if (asset != null) {
            // Cancel Picasso requests for this URL
            picasso.cancelTag(asset);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The asset is saved whenever one is set.
        if (asset != null) {
            savedInstanceState.putString(BUNDLE_ASSET, asset);
        }
    }

    public void setPosition(PointF location) {
        this.location = location;
    }


    /**
     * Decodes the image as a single bitmap through Picasso rather than in tiles.
     */
    private class PicassoDecoder implements ImageDecoder {
        private String tag;
        private Picasso picasso;

        PicassoDecoder(String tag, Picasso picasso) {
            this.tag = tag;
            this.picasso = picasso;
        }

        @Override
        public Bitmap decode(Context context, Uri uri) throws Exception {
            try {
                // RGB_565 takes 2 bytes per pixel instead of 4, and NO_CACHE keeps these large
                // bitmaps out of Picasso's memory cache. get() blocks until the bitmap is ready.
                return picasso.load(uri)
                        .tag(tag)
                        .config(Bitmap.Config.RGB_565)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
                // Fall back to a resized version of the image
                Point point = ApplicationController.getInstance().getSize();
                // Only an IOException leads here, and other exceptions propagate. The side is
                // twice the screen width, so a 1080 px wide screen asks for 2160 by 2160, or 720
                // by 720 when no size is known.
                int side = point == null ? 720 : point.x * 2;
                return picasso.load(BindingUtils.getResizedImageUrl(tag, side, side))
                        .tag(tag)
                        .config(Bitmap.Config.RGB_565)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .get();
            }
        }
    }

    /**
     * Decodes tiles on demand from one BitmapRegionDecoder, which init builds from the downloaded
     * stream.
     */
    private class PicassoRegionDecoder implements ImageRegionDecoder {

        private BitmapRegionDecoder decoder;
        private final Object decoderLock = new Object();
        private OkHttpClient client;

        PicassoRegionDecoder(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public Point init(Context context, Uri uri) throws Exception {
            // The download goes through the client with the shared cache. A network policy of 0
            // sets no policy flags.
            InputStream inputStream = new OkHttp3Downloader(client).load(uri, 0).getInputStream();
            try {
                // The stream is closed in finally even when building the decoder fails. With
                // isShareable false, the decoder keeps its own copy of the data.
                decoder = BitmapRegionDecoder.newInstance(inputStream, false);
            } finally {
                inputStream.close();
            }
            // Returns the full image size in pixels.
            return new Point(decoder.getWidth(), decoder.getHeight());
        }

        @Override
        public Bitmap decodeRegion(Rect rect, int sampleSize) {
            // One lock serializes every region decode on the shared decoder.
            synchronized (decoderLock) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 turns a 1024x1024 region into a 256x256 bitmap.
                options.inSampleSize = sampleSize;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = decoder.decodeRegion(rect, options);
                // A null bitmap is turned into an exception, so the failure reaches
                // onTileLoadError instead of leaving an empty tile.
                if (bitmap == null) {
                    throw new RuntimeException("Region decoder returned null bitmap - image format may not be supported");
                }
                return bitmap;
            }
        }

        @Override
        public boolean isReady() {
            // The decoder is ready only after init has built it and until recycle releases it.
            return decoder != null && !decoder.isRecycled();
        }

        @Override
        public void recycle() {
            decoder.recycle();
        }
    }
}
