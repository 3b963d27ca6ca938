/*
 * Entry point that lets non-injected code fetch the link handler, image API, global exception
 * handler and date formatter from the singleton component.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.GlobalExceptionHandler;
import cc.dranovik.app.base.toast.ImageApi;
import cc.dranovik.common.utils.CustomTabsLinkHandler;
import cc.dranovik.common.utils.DateTimeFormatter;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SmallApplicationEntryPoint {
    CustomTabsLinkHandler getLinkHandler();

    ImageApi getImageApi();

    GlobalExceptionHandler getGlobalExceptionHandler();

    DateTimeFormatter getDateAndTimeFormatter();
}
