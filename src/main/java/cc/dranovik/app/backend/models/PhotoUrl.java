/*
 * Holds a single photo url string, under the JSON key url.
 */
package cc.dranovik.app.backend.models;

public class PhotoUrl {

    public String url;
}
