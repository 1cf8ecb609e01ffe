/*
 * Holds the state of ReviewDataStoreDataSource's triggers suspend function between suspension and
 * resumption, with label tracking the resume point and result receiving the resumed value. On
 * resume, invokeSuspend stores that value and re-enters _access$triggers with this object as the
 * continuation and null as the first argument.
 */
package review.datastore;

import hl.d_2;

import java.util.List;

import jl.c_2;
import jl.e_2;

import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

@e_2(c = "li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource", f = "ReviewDataStoreDataSource.kt", l = 91, m = "triggers")
public final class TriggersContinuation extends c_2 {
    public int label;

    public final ReviewDataStoreDataSource dataSource;
    public Object result;
    public List triggerList;

    public TriggersContinuation(ReviewDataStoreDataSource reviewDataStoreDataSource, d_2<? super TriggersContinuation> continuation) {
        super((d_2) continuation);
        this.dataSource = reviewDataStoreDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspend function knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return ReviewDataStoreDataSource._access$triggers(this.dataSource, null, this);
    }
}
