/*
 * Modifier node that measures and draws text by handing both jobs to a TextDelegate, which it
 * creates and registers through delegate(). updateNode rebuilds the delegate's intrinsics, layout
 * input, layout parameters and callbacks from new arguments. It then requests invalidation itself,
 * since shouldAutoInvalidate returns false. The constructors chain from the mask form, through the
 * marker form, to the full form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SelectableTextModifier extends ModifierNodeBase implements LayoutModifierNode, Handler2, DrawModifierNode {
    public final TextDelegate delegate;
    public TextLayoutData layoutData;
    public Function1 decorator;

    public SelectableTextModifier(AnnotatedString text, FontFamilyResolver fontFamilyResolver, Font2.FontResolver fontResolver,
                                  Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
                                  List placeholders, Function1 onPlaceholderLayout, TextLayoutData layoutData,
                                  TextStyleHolder style, TextOverflowHolder textOverflowHolder, Function1 decorator,
                                  int mask, DefaultConstructorMarker marker) {
        // The mask picks defaults for omitted arguments: 0x8 onTextLayout null, 0x10 the default
        // overflow, 0x20 softWrap true, 0x40 maxLines Integer.MAX_VALUE and 0x80 minLines 1. Bits
        // 0x100 to 0x2000 null the remaining arguments in order. For mask 0x48, onTextLayout
        // becomes null and maxLines becomes Integer.MAX_VALUE. The text and both font arguments
        // have no bit and always pass through.
        this(text, fontFamilyResolver, fontResolver,
                (mask & 8) != 0 ? null : onTextLayout,
                (mask & 0x10) != 0 ? LayoutDefaults.Companion.defaultOverflow() : overflow,
                (mask & 0x20) != 0 ? true : softWrap,
                (mask & 0x40) != 0 ? Integer.MAX_VALUE : maxLines,
                (mask & 0x80) != 0 ? 1 : minLines,
                (mask & 0x100) != 0 ? null : placeholders,
                (mask & 0x200) != 0 ? null : onPlaceholderLayout,
                (mask & 0x400) != 0 ? null : layoutData,
                (mask & 0x800) != 0 ? null : style,
                (mask & 0x1000) != 0 ? null : textOverflowHolder,
                (mask & 0x2000) != 0 ? null : decorator,
                null);
    }

    public final void updateNode(AnnotatedString text, FontFamilyResolver fontFamilyResolver, List placeholders,
                                 int overflow, int maxLines, boolean softWrap, Font2.FontResolver fontResolver,
                                 int minLines, Function1 onTextLayout, Function1 onPlaceholderLayout,
                                 TextLayoutData layoutData, TextStyleHolder style, TextOverflowHolder textOverflowHolder) {
        TextDelegate delegate = this.delegate;
        // The callbacks reuse the decorator field, because updateNode takes no decorator argument.
        // The layoutData parameter reaches the callbacks before it replaces the field.
        delegate.update(delegate.createParagraphIntrinsics(style, fontFamilyResolver),
                this.delegate.createLayoutInput(text),
                this.delegate.createTextLayoutParams(fontFamilyResolver, placeholders, overflow,
                        maxLines, softWrap, fontResolver, minLines, textOverflowHolder),
                this.delegate.createCallbacks(onTextLayout, onPlaceholderLayout, layoutData, this.decorator));
        this.layoutData = layoutData;
        LayoutInvalidator.invalidate(this);
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        return delegate.measure(measureScope, measurable, constraints);
    }

    @Override
    public void onDetach() {
        ResultHelper.ignore(this);
    }

    @Override
    public void applySemantics(Coordinates coordinates) {
    }

    @Override
    public void draw(DrawScope drawScope) {
        delegate.draw(drawScope);
    }

    @Override
    public boolean shouldAutoInvalidate() {
        // false, so after an update it is updateNode's own LayoutInvalidator call that schedules
        // relayout.
        return false;
    }

    public SelectableTextModifier(AnnotatedString text, FontFamilyResolver fontFamilyResolver, Font2.FontResolver fontResolver,
                                  Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
                                  List placeholders, Function1 onPlaceholderLayout, TextLayoutData layoutData,
                                  TextStyleHolder style, TextOverflowHolder textOverflowHolder, Function1 decorator) {
        this.layoutData = layoutData;
        this.decorator = decorator;
        // layoutData and decorator are assigned first because the delegate is built from those
        // fields.
        this.delegate = (TextDelegate) delegate(new TextDelegate(text, fontFamilyResolver, fontResolver, onTextLayout, overflow,
                softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, this.layoutData, style,
                textOverflowHolder, this.decorator, null));
        // Every path out of this constructor ends in a throw. After the delegate is built, the
        // selection-controller message is passed to the check. The closing throw null raises a
        // NullPointerException if fail returns.
        Preconditions2.check("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        NothingKt.fail();
        throw null;
    }

    public SelectableTextModifier(AnnotatedString text, FontFamilyResolver fontFamilyResolver, Font2.FontResolver fontResolver,
                                  Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
                                  List placeholders, Function1 onPlaceholderLayout, TextLayoutData layoutData,
                                  TextStyleHolder style, TextOverflowHolder textOverflowHolder, Function1 decorator,
                                  DefaultConstructorMarker marker) {
        this(text, fontFamilyResolver, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders,
                onPlaceholderLayout, layoutData, style, textOverflowHolder, decorator);
    }
}
