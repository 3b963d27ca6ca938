/*
 * Payload holding a QR code list, seeded with the code given to the constructor, and a tag id list
 * that starts empty.
 */
package cc.dranovik.app.backend.models.join;

import cc.dranovik.app.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class JoinEventQR extends BaseModel {
    public List<String> qrcodes = new ArrayList<>();
    public List<Long> tags = new ArrayList<>();

    public JoinEventQR(String QRcode) {
        qrcodes.add(QRcode);
    }
}
