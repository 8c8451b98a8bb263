package tl.novel.reader;

import io.reactivex.rxjava3.core.FlowableEmitter;

import tl.novel.reader.converter.Page;
import tl.novel.reader.converter.Pagination;

/**
 * Page sink of the pagination (classId 1): every page goes to the Flowable.
 */
public final class ReaderActivityLambda0 implements Pagination.Callback {
    public final FlowableEmitter emitter;
    public final int classId;

    public ReaderActivityLambda0(FlowableEmitter emitter, int classId) {
        this.emitter = emitter;
        this.classId = classId;
    }

    @Override
    public void onPage(Page page) {
        emitter.onNext(page);
    }
}
