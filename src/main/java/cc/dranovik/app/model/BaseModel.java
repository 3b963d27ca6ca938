/*
 * Empty serializable base class that model types such as exhibitor responses extend.
 */
package cc.dranovik.app.model;

import java.io.Serializable;

public class BaseModel implements Serializable {

}
