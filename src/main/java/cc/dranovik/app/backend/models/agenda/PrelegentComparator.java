/*
 * Orders speakers by sort value, placing a sort of 0 after every nonzero value, and breaks ties
 * with a Polish-locale comparison of last name followed by first name.
 */
package cc.dranovik.app.backend.models.agenda;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class PrelegentComparator implements Comparator<Prelegent>
{
    private Collator collator;

    public PrelegentComparator() {
        collator = getPlCollator();
    }

    /**
     * SECONDARY strength keeps accented and plain letters apart but ignores case.
     */
    public static Collator getPlCollator() {
        Collator plCollator = Collator.getInstance(new Locale("pl", "PL"));
        plCollator.setStrength(Collator.SECONDARY);
        return plCollator;
    }

    @Override
    public int compare(Prelegent o1, Prelegent o2)
    {
        if (o1.getSort() == o2.getSort()) {
            String a = o1.getLast_name() + o1.getFirst_name();
            String b = o2.getLast_name() + o2.getFirst_name();
            return collator.compare(a.toLowerCase(), b.toLowerCase());
        }

        // entries without an explicit sort value go last
        if (o1.getSort() == 0) {
            return 1;
        }

        if (o2.getSort() == 0) {
            return -1;
        }

        // Example: sort 2 against 5 gives -1; sort 0 against 3 gives 1, so 0 goes last.
        return o1.getSort() < o2.getSort() ? -1 : 1;
    }
}
