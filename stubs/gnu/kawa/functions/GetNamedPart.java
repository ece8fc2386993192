// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from this project's callers:
// (obj, name) gives a procedure that calls obj's method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        final Object target = args[0];
        final Object name = args[1];
        return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                List<Object> call = new ArrayList<Object>(Arrays.asList(target, name));
                call.addAll(Arrays.asList(methodArgs));
                return Invoke.invoke.applyN(call.toArray());
            }
        };
    }
}
