// Stand-in for Kawa's gnu.expr.Language, written from this project's callers: the language
// whose rules apply by default.
package gnu.expr;

public abstract class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        // Only stored in this stub; Kawa's setDefaults also makes it the current language.
        defaultLanguage = language;
    }
}
