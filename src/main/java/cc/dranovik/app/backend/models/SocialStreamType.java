/*
 * Maps the type strings twitter and instagram to enum constants.
 */
package cc.dranovik.app.backend.models;

public enum SocialStreamType {
    TYPE_TWITTER("twitter"),
    TYPE_INSTAGRAM("instagram");


    private final String type;

    SocialStreamType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Finds the constant whose type string matches exactly, case included; any other value, such
     * as null or Twitter, throws a RuntimeException.
     */
    public static SocialStreamType get(String string) {
        for (SocialStreamType socialStreamType : values()) {
            if (socialStreamType.getType().equals(string))
                return socialStreamType;
        }
        throw new RuntimeException("Unexpected social stream type.");
    }
}
