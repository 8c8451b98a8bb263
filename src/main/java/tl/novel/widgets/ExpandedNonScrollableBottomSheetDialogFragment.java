/*
 * Base for bottom sheets whose subclasses supply their content through onCreatedView. It keeps the
 * attached context and the fragment arguments in fields for subclasses. It also adds a global
 * layout listener, CommentActivityLambda2 with case 2, to the content view it creates.
 */
package tl.novel.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tl.novel.comment.CommentActivityLambda2;

/*
 * Нижня панель, яка відкривається одразу повністю розгорнутою і не перетягується.
 * Вміст створює onCreatedView; аргументи фрагмента - у args.
 * */
public abstract class ExpandedNonScrollableBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public Bundle args;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Valid from attach until onDetach clears it, so subclasses' late callbacks may find it
        // null.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; null when the fragment was created without arguments.
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreatedView(inflater, container, savedInstanceState);
        // після розмітки панель розгортається (CommentActivityLambda2, випадок за замовчуванням)
        if (view != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new CommentActivityLambda2(this, 2));
        // A subclass that returns null gets no layout listener.
        return view;
    }

    public abstract View onCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the context after detaching.
        context = null;
    }
}
