/*
 * Holds one link rule: a prefix sign, a regex pattern and a base URL.
 */
package cc.dranovik.app.compose.features.socialstream

class SocialLink(val sign: Char, val hashTagPattern: String, val hashTagUrl: String)
