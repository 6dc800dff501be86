// Stand-in for Google Play services' tasks (shrunk name): the listener that completes j with the task that continuation i makes.
package m4;

public final class k_2 implements g_2.Success, g_2.Failure, g_2.Canceled {
    public final a_2 i;
    public final t_2 j;

    public k_2(a_2 continuation, t_2 result) {
        i = continuation;
        j = result;
    }

    @Override
    public void onSuccess(Object result) {
        j.l(result);
    }

    @Override
    public void onFailure(Exception error) {
        j.m(error);
    }

    @Override
    public void onCanceled() {
    }
}
