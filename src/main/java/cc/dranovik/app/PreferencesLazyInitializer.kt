package cc.dranovik.app

private const val MIGRATION_TO_SECRET_KEY = "migrationToSecret"

/**
 * Prefixes the key, for example "token" becomes "secret_token".
 */
internal fun String.secretPrefix() = "secret_$this";
