/*
 * Turns a markdown string into styled text for a TextView in three stages, each wrapped by hooks
 * of every plugin in list order. parse lets each plugin rewrite the source before the parser
 * builds a node tree, render lets plugins see the tree before and after a SpannedBuilder visits
 * it, and applyToView runs plugin hooks around TextView.setText. setText runs parseAndRender and
 * then applyToView, so the hooks see the same Spanned that is shown.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public class MarkdownTextSetter extends TextSetter {
    public final TextView.BufferType bufferType;
    public final boolean fallbackToPlain;
    public final MarkdownParser parser;
    public final SpannedBuilderFactory builderFactory;
    public final ComponentHolder2 spanConfig;
    /**
     * Plugins run in list order at every stage.
     */
    public final List plugins;

    public MarkdownTextSetter(TextView.BufferType bufferType, TextSetter.TextSetterListener textSetterListener, MarkdownParser markdownParser, SpannedBuilderFactory spannedBuilderFactory, ComponentHolder2 componentHolder2, List list, boolean fallbackToPlain) {
        this.bufferType = bufferType;
        this.parser = markdownParser;
        this.builderFactory = spannedBuilderFactory;
        this.spanConfig = componentHolder2;
        this.plugins = list;
        this.fallbackToPlain = fallbackToPlain;
    }

    @Override // unnamed.TextSetter
    public void setText(TextView textView, String str) {
        applyToView(textView, parseAndRender(str));
    }

    public MarkdownNode parse(String str) {
        Iterator it = this.plugins.iterator();
        while (it.hasNext()) {
            // Each plugin gets the previous plugin's output, so order matters: with two plugins
            // the second sees the first's rewrite.
            str = ((MarkdownPlugin) it.next()).processMarkdown(str);
        }
        return this.parser.parse(str);
    }

    public Spanned render(MarkdownNode markdownNode) {
        Iterator it = this.plugins.iterator();
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).beforeRender(markdownNode);
        }
        SpannedBuilder spannedBuilder = this.builderFactory.create();
        // The builder is filled by visiting the tree; afterRender hooks still receive it before
        // build is called.
        markdownNode.accept(spannedBuilder);
        Iterator it2 = this.plugins.iterator();
        while (it2.hasNext()) {
            ((MarkdownPlugin) it2.next()).afterRender(markdownNode, spannedBuilder);
        }
        return spannedBuilder.builder().build();
    }

    public void applyToView(TextView textView, Spanned spanned) {
        Iterator it = this.plugins.iterator();
        // beforeSetText hooks run before the text is attached and afterSetText hooks after, with
        // only the view as argument.
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).beforeSetText(textView, spanned);
        }
        textView.setText(spanned, this.bufferType);
        Iterator it2 = this.plugins.iterator();
        while (it2.hasNext()) {
            ((MarkdownPlugin) it2.next()).afterSetText(textView);
        }
    }

    public Spanned parseAndRender(String str) {
        Spanned rendered = render(parse(str));
        // The raw source is shown as plain text only when rendering produced nothing, fallback is
        // on and the source is non-empty; e.g. a source that renders empty falls back, while an
        // empty source returns the empty rendering.
        return (!TextUtils.isEmpty(rendered) || !this.fallbackToPlain || TextUtils.isEmpty(str)) ? rendered : new SpannableStringBuilder(str);
    }
}
