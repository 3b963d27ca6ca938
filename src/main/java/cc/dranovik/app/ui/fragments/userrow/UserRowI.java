/*
 * Read-only user data a row needs: image, names, headline, ID and blocked flag.
 */
package cc.dranovik.app.ui.fragments.userrow;

import java.io.Serializable;

public interface UserRowI extends Serializable {
  String getImageUrl();

  String getKanjiName();

  String getDisplayName();

  String getHeadline();

  long getUserId();

  boolean isBlocked();
}
