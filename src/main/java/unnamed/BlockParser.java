/*
 * Parses text line by line into a tree of blocks below a root BlockNode. parse splits the input at
 * line ends and feeds each line to incorporateLine. incorporateLine lets each open block claim the
 * line through tryContinue, tries block starts below the last matched block, closes unmatched
 * blocks or continues a paragraph lazily, and then stores the rest of the line. The position
 * fields describe the current line and are read by continuation and start logic through
 * BlockContext. finishDocument must come last: it closes the open blocks from the innermost out,
 * runs inline processing with the collected definitions and builds the Document.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlockParser implements BlockContext {

    /**
     * A LinkedHashSet keeps the listed order, which withFactories uses as the order in which the
     * built-in starts are tried.
     */
    public static final Set<Class<?>> blockTypes;
    public static final Map<Class<?>, BlockStart> blockFactories;

    static {
        // Maps each block node class to the factory that recognizes its start.
        Map<Class<?>, BlockStart> map = new HashMap<>();
        map.put(ThematicBreak.class, new ThematicBreakParser.Factory());
        map.put(IntHolder.class, new AtxHeading.Factory());
        map.put(IndentedCode.class, new IndentedCodeParser.Factory());
        map.put(TextNode.class, new TextNodeParser.Factory());
        map.put(HtmlBlock.class, new HtmlBlockParser.Factory());
        map.put(BlockQuote.class, new BlockQuoteParser.Factory());
        map.put(ListBlock.class, new ListBlockParser.Factory());
        blockFactories = DesugarCollections.unmodifiableMap(map);

        Set<Class<?>> types = new LinkedHashSet<>();
        types.add(ThematicBreak.class);
        types.add(IntHolder.class);
        types.add(IndentedCode.class);
        types.add(TextNode.class);
        types.add(HtmlBlock.class);
        types.add(BlockQuote.class);
        types.add(ListBlock.class);
        blockTypes = types;
    }

    /**
     * Tried in list order; the first match wins.
     */
    public final List<BlockStart> blockStarts;
    public final ProcessorFactory processorFactory;
    public final List<Object> extensions;
    public final BlockNode rootDocument;

    /**
     * The current normalized line; index is a character offset into it, and column is the visual
     * column with tabs expanded.
     */
    public CharSequence line;
    public int index = 0;
    public int column = 0;
    /**
     * True when advanceToColumn stopped partway through a tab; addLine then turns the unused part
     * of that tab into spaces.
     */
    public boolean indentPending;
    /**
     * nextNonSpace, nextColumn, indent and blankLine are recomputed by findNextNonSpace and never
     * move index or column.
     */
    public int nextNonSpace = 0;
    public int nextColumn = 0;
    public int indent = 0;
    public boolean blankLine;

    /**
     * A LinkedHashMap keeping the first definition seen for each key, in the order it was found.
     */
    public final Map<String, ItemEntry> definitions = new LinkedHashMap<>();

    /**
     * A stack of open blocks with the root at position 0 and the deepest open block last;
     * allBlocks keeps every block added that has not been discarded.
     */
    public List<EventCallback> openBlocks = new ArrayList<>();
    public Set<EventCallback> allBlocks = new LinkedHashSet<>();

    public BlockParser(List<BlockStart> blockStarts, ProcessorFactory processorFactory, List<Object> extensions) {
        this.blockStarts = blockStarts;
        this.processorFactory = processorFactory;
        this.extensions = extensions;
        this.rootDocument = new BlockNode();
        // Pushing the root first means a fresh parser always has an active block, and matching in
        // incorporateLine can skip position 0.
        addBlock(rootDocument);
    }

    /**
     * The given custom starts come first, followed by the built-in factory for each class, in the
     * set's iteration order.
     */
    public static List<BlockStart> withFactories(List<BlockStart> blockStarts, Set<Class<?>> blocks) {
        List<BlockStart> all = new ArrayList<>();
        all.addAll(blockStarts);
        for (Class<?> it : blocks) {
            BlockStart f = blockFactories.get(it);
            all.add(f);
        }
        return all;
    }

    public static Set<Class<?>> getBlockTypes() {
        return blockTypes;
    }

    @Override
    public boolean isBlank() {
        return blankLine;
    }

    @Override
    public CharSequence getLine() {
        return line;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public int getIndent() {
        return indent;
    }

    @Override
    public int getNextNonSpace() {
        return nextNonSpace;
    }

    @Override
    public EventCallback getActiveBlock() {
        return openBlocks.get(openBlocks.size() - 1);
    }

    public final void addBlock(EventCallback block) {
        openBlocks.add(block);
        allBlocks.add(block);
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Closes open blocks from the tip until one can contain the new node. For example, a list
     * start under an open paragraph first closes the paragraph and then attaches the list to the
     * paragraph's parent.
     */
    public final EventCallback addChild(EventCallback block) {
        while (!getActiveBlock().canContain(block.getNode())) {
            finalizeBlock(getActiveBlock());
        }

        getActiveBlock().getNode().appendChild(block.getNode());

        addBlock(block);
        return block;
    }

    /**
     * Every reference is registered on the paragraph's node, but definitions keeps only the first
     * reference for each key.
     */
    public final void collectReferences(ParagraphBlock paragraphBlock) {
        for (ItemEntry reference : paragraphBlock.getReferences()) {
            paragraphBlock.getNode().registerReference(reference);
            String key = reference.getKey();
            if (!definitions.containsKey(key)) {
                definitions.put(key, reference);
            }
        }
    }

    // Adds the rest of the line to the active block; a partly consumed tab becomes spaces.
    public final void addLine() {
        CharSequence content;
        if (indentPending) {
            // index still points at the tab, so the text is taken from the following character and
            // prefixed with columnsToNextTab(column) spaces for the unused part of the tab.
            int remainingStart = index + 1;
            CharSequence remaining = line.subSequence(remainingStart, line.length());
            int nextTab = ParserUtils.columnsToNextTab(column);
            StringBuilder sb = new StringBuilder(nextTab + remaining.length());
            for (int i = 0; i < nextTab; i++) {
                sb.append(' ');
            }
            sb.append(remaining);
            content = sb.toString();
        } else {
            int lineStart = index;
            content = line.subSequence(lineStart, line.length());
        }
        getActiveBlock().setContent(content);
    }

    /**
     * Increment the index.
     * <p>
     * Also handles adjusting column, expanding tabs.
     */
    public final void advanceChar() {
        // There is no bounds check here; callers stop the loop when index reaches the line length.
        char c = line.charAt(index);
        if (c == '\t') {
            index++;
            column += ParserUtils.columnsToNextTab(column);
        } else {
            index++;
            column += 1;
        }
    }

    public final void removeTip() {
        openBlocks.remove(openBlocks.size() - 1);
    }

    /**
     * The block is popped only when it is the tip. finalizeBlocks walks from the end, so each
     * block is the tip when it is closed.
     */
    public final void finalizeBlock(EventCallback block) {
        if (getActiveBlock() == block) {
            removeTip();
        }
        if (block instanceof ParagraphBlock) {
            collectReferences((ParagraphBlock) block);
        }
        block.close();
    }

    public final Document finishDocument() {
        // Closing the whole stack, root included, leaves openBlocks empty; the tree is complete
        // before inline processing starts.
        finalizeBlocks(openBlocks);
        processInlines();
        return rootDocument.build();
    }

    public final void finalizeBlocks(List<EventCallback> blocks) {
        for (int i = blocks.size() - 1; i >= 0; i--) {
            EventCallback block = blocks.get(i);
            finalizeBlock(block);
        }
    }

    /**
     * Gives block starts a view of the matched block; the title is the paragraph's content, or
     * null when the block is not a paragraph or its content is empty.
     */
    public static class ParserState implements LabeledItem {
        public final EventCallback block;

        public ParserState(EventCallback block) {
            this.block = block;
        }

        @Override
        public CharSequence getTitle() {
            if (block instanceof ParagraphBlock) {
                CharSequence paragraphContent = ((ParagraphBlock) block).getContent();
                if (paragraphContent.length() == 0) {
                    return null;
                }
                return paragraphContent;
            }
            return null;
        }

        @Override
        public EventCallback getAction() {
            return block;
        }
    }

    // Returns the first block start that matches, or null.
    public final BlockStartMatch tryBlockStarts(EventCallback block) {
        // Results that are not BlockStartMatch count as "no start" and the next factory is tried.
        ParserState state = new ParserState(block);
        for (BlockStart blockParser : blockStarts) {
            StartResult _r = blockParser.tryStart(this, state);
            if (_r instanceof BlockStartMatch) {
                return (BlockStartMatch) _r;
            }

        }
        return null;
    }

    /**
     * Example: with column 0 and the line "\t  x", the tab moves cols to 4 and the two spaces move
     * it to 6, so nextNonSpace is 3, nextColumn is 6 and indent is 6. A line that is empty or only
     * whitespace leaves blankLine true.
     */
    public final void findNextNonSpace() {
        int i = index;
        int cols = column;

        blankLine = true;
        int length = line.length();
        while (i < length) {
            char c = line.charAt(i);
            if (c == ' ') {
                i++;
                cols++;
            } else if (c == '\t') {
                i++;
                cols += (4 - (cols % 4));
            } else {
                blankLine = false;
                break;
            }
        }
        nextNonSpace = i;
        nextColumn = cols;
        indent = (cols - column);
    }

    /**
     * Analyze a line of text and update the document appropriately. We parse text by calling this on each
     * line of input, then finalizing the document.
     */
    public final void incorporateLine(CharSequence ln) {
        // The line is normalized and the position is reset before any matching.
        line = ParserUtils.normalizeLine(ln);
        index = 0;
        column = 0;
        indentPending = false;

        // For each containing block, try to parse the associated line start.  The document will always match, so we can
        // skip the first block entry.
        int matches = 1;
        for (EventCallback block : openBlocks.subList(1, openBlocks.size())) {
            findNextNonSpace();

            LayoutSpan _r = block.tryContinue(this);
            if (_r instanceof ContinueMatch) {
                ContinueMatch result = (ContinueMatch) _r;

                // A finished block takes the whole line; returning right away also stops the loop
                // over a sublist whose backing list may have changed.
                if (result.isFinished()) {
                    finalizeBlock(block);
                    return;
                } else {
                    // A value of -1 means the field is unset; nextIndex takes priority over
                    // nextColumn.
                    if (result.getNextIndex() != -1) {
                        advanceToIndex(result.getNextIndex());
                    } else if (result.getNextColumn() != -1) {
                        advanceToColumn(result.getNextColumn());
                    }
                    matches++;
                }
            } else {
                // The first block that does not continue ends matching, so it and every deeper
                // block become unmatched.
                break;
            }
        }

        // The unmatched tail is copied because addChild and the finalize calls change openBlocks.
        List<EventCallback> unmatchedBlocks = new ArrayList<>(openBlocks.subList(matches, openBlocks.size()));
        EventCallback lastMatchedBlock = openBlocks.get(matches - 1);
        boolean allClosed = unmatchedBlocks.isEmpty();

        // Try block starts while the last matched block can take new children.
        boolean acceptsLines;
        // Container nodes always try block starts; other nodes decide through acceptsLines.
        if (lastMatchedBlock.getNode() instanceof ContainerBlock) {
            acceptsLines = true;
        } else {
            acceptsLines = lastMatchedBlock.acceptsLines();
        }

        while (acceptsLines) {
            findNextNonSpace();
            // No start is tried on a blank line, or when the indent is below CODE_INDENT and
            // hasContentAt is true at nextNonSpace; the position just moves to the first
            // non-space.
            if (isBlank() || (indent < ParserUtils.CODE_INDENT && ParserUtils.hasContentAt(line, nextNonSpace))) {

                advanceToIndex(nextNonSpace);

                break;
            }

            // Find a block starter.
            BlockStartMatch blockStart = tryBlockStarts(lastMatchedBlock);

            if (blockStart == null) {
                advanceToIndex(nextNonSpace);

                break;
            }

            // Unmatched blocks are closed once, and only when a new block actually starts on this
            // line.
            if (!allClosed) {
                finalizeBlocks(unmatchedBlocks);
                allClosed = true;
            }

            if (blockStart.getNextIndex() != -1) {
                advanceToIndex(blockStart.getNextIndex());
            } else if (blockStart.getNextColumn() != -1) {
                advanceToColumn(blockStart.getNextColumn());
            }

            // The replaced tip is unlinked from the tree and dropped from allBlocks, but its
            // references are still collected.
            if (blockStart.replacesTip()) {
                discardTip();
            }
            // Each new block is nested under the previous one, and the last block's acceptsLines
            // decides whether another start is tried.
            for (EventCallback intrface : blockStart.getBlocks()) {
                lastMatchedBlock = addChild(intrface);

                acceptsLines = intrface.acceptsLines();
            }
        }

        // Lazy continuation: when no new block started and the tip is a paragraph, a non-blank
        // line is appended to it and the unmatched blocks stay open.
        if (allClosed == false && !isBlank() && getActiveBlock().isParagraph()) {
            addLine();

            return;
        }

        if (allClosed == false) {
            finalizeBlocks(unmatchedBlocks);
        }


        // A block whose acceptsLines is false takes the text directly. Otherwise a non-blank line
        // opens a new paragraph, and a blank line adds nothing.
        if (!lastMatchedBlock.acceptsLines()) {
            addLine();

        } else if (!isBlank()) {
            ParagraphBlock paragraphBlock = new ParagraphBlock();
            addChild(paragraphBlock);
            addLine();
        }
    }

    /**
     * The main parsing function. Returns a parsed document AST.
     */
    public Document parse(String input) {
        // Example: for "a\r\nb", the break found at 1 is a "\r\n" pair, so the next line starts at
        // 3, and the final "b" is added after the loop.
        int lineStart = 0;
        int lineBreak;
        while ((lineBreak = ParserUtils.indexOfLineEnd(input, lineStart)) != -1) {
            CharSequence line = input.substring(lineStart, lineBreak);
            incorporateLine(line);
            boolean hasNextChar = lineBreak + 1 < input.length();
            if (hasNextChar && input.charAt(lineBreak) == '\r' && input.charAt(lineBreak + 1) == '\n') {
                lineStart = lineBreak + 2;
            } else {
                lineStart = lineBreak + 1;
            }
        }
        // Adds trailing text that has no line end. Input ending in a line break adds no extra
        // empty line, and empty input adds no lines at all.
        if (input.length() > 0 && (lineStart == 0 || lineStart < input.length())) {
            incorporateLine(input.substring(lineStart));
        }
        return finishDocument();
    }

    public final void discardTip() {
        EventCallback block = getActiveBlock();
        removeTip();

        // Removing the block from allBlocks keeps it out of inline processing.
        allBlocks.remove(block);
        if (block instanceof ParagraphBlock) {
            collectReferences((ParagraphBlock) block);
        }
        block.getNode().unlink();
    }

    /**
     * Parses string content into inline content for all blocks.
     */
    public final void processInlines() {
        // This runs after every block is closed, so definitions is complete when inline processing
        // resolves references.
        IndexedItemSource source = new IndexedItemSource(extensions, definitions);
        InlineProcessor inlineProcessor = processorFactory.create(source);

        for (EventCallback block : allBlocks) {
            block.processInlines(inlineProcessor);
        }
    }

    /**
     * A target at or beyond the next non-space column first jumps over the whitespace. Example:
     * for "\tx" at column 0 with a target of 2, stepping over the tab passes column 2, so index
     * steps back to the tab, column becomes 2, and indentPending is set.
     */
    public final void advanceToColumn(int newColumn) {
        if (newColumn >= nextColumn) {
            index = nextNonSpace;
            column = nextColumn;
        }
        int length = line.length();
        while (column < newColumn && index != length) {
            advanceChar();
        }
        // If we went past the wanted column (inside a tab), mark the rest of the tab as pending indentation.
        if (column > newColumn) {
            index--;
            column = newColumn;
            indentPending = true;
        } else {
            indentPending = false;
        }
    }

    /**
     * Stops at the line end if newIndex lies beyond it; reaching a position by index never leaves
     * a partly used tab pending.
     */
    public final void advanceToIndex(int newIndex) {
        if (newIndex >= nextNonSpace) {
            index = nextNonSpace;
            column = nextColumn;
        }

        int length = line.length();
        while (index < newIndex && index != length) {
            advanceChar();
        }
        indentPending = false;
    }
}
