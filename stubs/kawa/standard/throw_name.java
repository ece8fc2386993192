// Stand-in for Kawa's kawa.standard.throw_name, written from this project's callers: Scheme's
// throw. A throwable is thrown as it is; any other key is thrown inside an exception.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name extends Procedure {
    public static final throw_name throwName = new throw_name();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (args[0] instanceof Throwable) {
            throw (Throwable) args[0];
        }
        // A RuntimeException with only the key's text, where Kawa throws a NamedException carrying
        // the key and arguments.
        throw new RuntimeException("throw " + args[0]);
    }
}
