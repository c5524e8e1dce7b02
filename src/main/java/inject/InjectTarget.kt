package inject

/** A target the app component can inject into; [SourceItem] is the item type of DataProcessorEntity's list. */
open class InjectTarget {

    class SourceItem
}
