/*
 * Request body that carries a single token.
 */
package cc.dranovik.app.backend.models.join;

public class JoinEventEmail {
    public String token;

    public JoinEventEmail(String token) {
        this.token = token;
    }
}
