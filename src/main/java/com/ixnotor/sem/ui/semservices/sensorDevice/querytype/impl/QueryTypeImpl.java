/*
 * Binds a query element, with optional Path and Id attributes and an ordered run of Select and
 * Suppress child elements, to Java objects, and writes it back out. Writing uses three passes that
 * an element wrapper runs in a fixed order: serializeURIs, then serializeAttributes between the
 * namespace and attribute ends, then serializeBody for children and text. Reading is driven by an
 * inner Unmarshaller per class, a small state machine fed element, attribute and text events.
 * QueryTypeImpl's machine spawns SelectImpl or SuppressImpl children, and each of those hands its
 * content to the machine of the type class it extends, on the same object. Parsed values land in
 * the same protected fields that the getters and setters use, and each bound class caches its
 * schema grammar in a static field for validation.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl;

import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.UnmarshallableObject;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.UnmarshallingContext;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.UnmarshallingEventHandler;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.Util;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.ValidatableObject;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.XMLSerializable;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one query: Path as a string, Id as a long with has_Id recording whether it was ever
 * assigned, and the mixed list of SelectImpl and SuppressImpl children in document order.
 * getSelectOrSuppress returns the field itself, so callers add children through it. Every entry
 * must be a JAXBObject, because each serialize method casts every entry and a ClassCastException
 * would stop the pass.
 */
public class QueryTypeImpl implements QueryType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for both child kinds. Order matters because serialization walks it from index 0
     * and unmarshalling appends children in the order the elements arrive.
     */
    protected ListImpl _SelectOrSuppress = new ListImpl(new ArrayList());
    /**
     * Tells an unset Id apart from one set to 0, since a long cannot be null. Only setId and the
     * Id parser set it, and nothing in this class clears it.
     */
    protected boolean has_Id;
    protected long _Id;
    protected String _Path;
    public final static Class version = (JAXBVersion.class);
    /**
     * One grammar shared by every QueryTypeImpl, built on the first createRawValidator call and
     * reused afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (QueryType.class);
    }

    public List getSelectOrSuppress() {
        return _SelectOrSuppress;
    }

    public long getId() {
        return _Id;
    }

    /**
     * Setting any value, including 0, turns on has_Id so that serializeAttributes writes the
     * attribute. For example, setId(0) yields Id="0", while a fresh object writes no Id at all.
     */
    public void setId(long value) {
        _Id = value;
        has_Id = true;
    }

    public String getPath() {
        return _Path;
    }

    /**
     * A null Path makes serializeAttributes leave the attribute out. No whitespace processing
     * happens here, unlike the parser, which collapses the attribute text before storing it.
     */
    public void setPath(String value) {
        _Path = value;
    }

    /**
     * Each call builds a fresh state machine bound to this object, so the parsed Path, Id and
     * children fill this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits each child through childAsBody under the property name SelectOrSuppress. For
     * SelectImpl and SuppressImpl that body is the whole child element, start and end tags
     * included. len is read once, so the loop covers the entries present when it starts.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _SelectOrSuppress.size();
        while (idx != len) {
            context.childAsBody(((JAXBObject) _SelectOrSuppress.get(idx++)), "SelectOrSuppress");
        }
    }

    /**
     * Writes Path before Id, then lets each child add attributes to this element. For SelectImpl
     * and SuppressImpl children that adds nothing, because their serializeAttributes are empty and
     * they write their Path inside their own start tags.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _SelectOrSuppress.size();
        if (_Path!= null) {
            context.startAttribute("", "Path");
            // A failure while printing the value goes to Util.handlePrintConversionException
            // instead of escaping. If that handler returns normally, endAttribute still runs and
            // the attribute is closed.
            try {
                context.text(_Path, "Path");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Id) {
            context.startAttribute("", "Id");
            try {
                // printLong gives the decimal lexical form, e.g. 42 becomes "42"; this branch runs
                // only when has_Id is set.
                context.text(DatatypeConverter.printLong(_Id), "Id");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx != len) {
            context.childAsAttributes(((JAXBObject) _SelectOrSuppress.get(idx++)), "SelectOrSuppress");
        }
    }

    /**
     * Lets each child declare the namespace URIs it needs before the element's namespace
     * declarations are closed; the query itself declares nothing here.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _SelectOrSuppress.size();
        while (idx != len) {
            context.childAsURIs(((JAXBObject) _SelectOrSuppress.get(idx++)), "SelectOrSuppress");
        }
    }

    public Class getPrimaryInterface() {
        return (QueryType.class);
    }

    /**
     * Returns a new REDocumentDeclaration on every call over the cached grammar. The grammar is
     * deserialized only while the static field is still null, with no locking, so concurrent first
     * calls may each build one and the last assignment stays.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Suppress element wrapper that adds the element's name around the SuppressType content, so
     * serializing it produces a whole Suppress element with its Path and text. Unmarshalling it
     * expects the start and end tags around that content. Path and content storage are inherited,
     * so a SuppressImpl read from XML and one built with setPath use the same fields.
     */
    public static class SuppressImpl
            extends SuppressTypeImpl
            implements QueryType.Suppress, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = (JAXBVersion.class);
        /**
         * Separate from the static caches in SuppressTypeImpl and QueryTypeImpl; each class keeps
         * its own grammar.
         */
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (QueryType.Suppress.class);
        }

        /**
         * Namespace and local name of this wrapper's element. The unmarshaller below matches the
         * same pair and serializeBody writes it, so the three must agree.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "Suppress";
        }

        /**
         * Returns the wrapper-level machine, which handles the Suppress tags and delegates the
         * inside to SuppressTypeImpl.Unmarshaller.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new QueryTypeImpl.SuppressImpl.Unmarshaller(context);
        }

        /**
         * Runs the inherited passes inside its own tags in the serializer's required order: URIs
         * before endNamespaceDecls, the Path attribute before endAttributes, and text content only
         * after that. The start tag is opened first so that the URIs and attributes attach to it.
         */
        public void serializeBody(XMLSerializer context)
                throws SAXException {
            context.startElement("", "Suppress");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Left empty so that a parent calling childAsAttributes on this object adds nothing to the
         * parent's start tag; Path is written by serializeBody inside the Suppress tag instead.
         */
        public void serializeAttributes(XMLSerializer context)
                throws SAXException {
        }

        /**
         * Empty for the same reason: this element's URIs are declared from serializeBody, within
         * the element itself.
         */
        public void serializeURIs(XMLSerializer context)
                throws SAXException {
        }

        public Class getPrimaryInterface() {
            return (Suppress.class);
        }

        /**
         * Same lazy pattern as QueryTypeImpl.createRawValidator, using this class's own cached
         * grammar.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 waits for the Suppress start tag, 1 is inside the tag before the content is
         * handed over, 2 has delegated to SuppressTypeImpl.Unmarshaller and waits for the matching
         * end tag, and 3 is finished and passes every further event back to the parent. Events
         * that no case accepts fall through to the superclass methods.
         */
        public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            /**
             * Starts the machine at the given state instead of the one the base constructor leaves
             * in place.
             */
            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            /**
             * The object being filled, which is the enclosing SuppressImpl.
             */
            public Object owner() {
                return (SuppressImpl.this);
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  0 :
                        // Names are compared with ==, so they match only when the context hands
                        // over the same String instances as these literals. pushAttributes makes
                        // the tag's attributes visible to getAttribute for the nested machine, and
                        // the popAttributes call on the end tag must balance it.
                        if (("Suppress" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If Path is still unread, it is consumed here and the same event is
                        // re-sent to whatever handler the context now reports as current.
                        // Otherwise the type-level machine is spawned with return state 2 and gets
                        // this event's arguments.
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            // The cast to SuppressTypeImpl makes the qualified new create
                            // SuppressTypeImpl.Unmarshaller rather than this nested class of the
                            // same name. Because the enclosing instance is this same object, the
                            // spawned machine writes _Path and _Content of this SuppressImpl.
                            spawnHandlerFromEnterElement((((SuppressTypeImpl) SuppressImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  3 :
                        // After the end tag, any following element belongs to the parent, so
                        // control and the event go back up.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * An end tag in state 1 means no content event came first, e.g. an empty Suppress
             * element; the type machine is still spawned so it can read Path and see the end tag.
             * In state 2 only the Suppress end tag is accepted, which pops the attributes pushed
             * at the start tag and moves to 3.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveElement((((SuppressTypeImpl) SuppressImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  2 :
                        if (("Suppress" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * In state 1 both branches spawn the type machine with return state 2, so an attribute
             * event of any name is handed to it; the Path test does not change the outcome.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (this.state) {
                    case  1 :
                        if (("Path" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((SuppressTypeImpl) SuppressImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((SuppressTypeImpl) SuppressImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * Handles the end of an attribute event the same way enterElement handles state 1; in
             * state 3 the event belongs to the parent.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveAttribute((((SuppressTypeImpl) SuppressImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text arriving in state 1, e.g. the body of a Suppress element holding abc, spawns
             * the type machine, which appends it to the content list. Text reaching this method in
             * states 0 or 2 matches no case and is ignored. A RuntimeException from either branch
             * goes to handleUnexpectedTextException.
             */
            public void handleText(String value)
                    throws SAXException {
                int attIdx;
                try {
                    switch (this.state) {
                        case  1 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                spawnHandlerFromText((((SuppressTypeImpl) SuppressImpl.this).new Unmarshaller(context)), 2, value);
                                return ;
                            }
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Content model of a Suppress entry: an optional Path attribute and a list of text chunks.
     * Inside a query it appears through SuppressImpl, which extends it and supplies the element
     * tags.
     */
    public static class SuppressTypeImpl
            implements QueryType.SuppressType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Each text event becomes one String entry, so text delivered in two handleText calls
         * gives two entries. serializeBody casts every entry to String.
         */
        protected ListImpl _Content = new ListImpl(new ArrayList());
        protected String _Path;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (SuppressType.class);
        }

        public List getContent() {
            return _Content;
        }

        public String getPath() {
            return _Path;
        }

        public void setPath(String value) {
            _Path = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SuppressTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes the entries in list order through context.text. A non-String entry throws
         * ClassCastException inside the try, which is caught and passed to
         * Util.handlePrintConversionException; the index has already advanced, so the loop moves
         * on to the next entry if the handler returns.
         */
        public void serializeBody(XMLSerializer context)
                throws SAXException {
            int idx = 0;
            int len = _Content.size();
            while (idx != len) {
                try {
                    context.text(((String) _Content.get(idx++)), "Content");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }

        /**
         * Writes only Path, and only when it is non-null.
         */
        public void serializeAttributes(XMLSerializer context)
                throws SAXException {
            int idx = 0;
            int len = _Content.size();
            if (_Path!= null) {
                context.startAttribute("", "Path");
                try {
                    context.text(_Path, "Path");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            while (idx != len) {
                try {
                    idx += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }

        public void serializeURIs(XMLSerializer context)
                throws SAXException {
            int idx = 0;
            int len = _Content.size();
            while (idx != len) {
                try {
                    idx += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }

        public Class getPrimaryInterface() {
            return (SuppressType.class);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 looks for Path among the pushed attributes, 1 and 2 follow Path when it comes
         * as an attribute event (awaiting its text, then its end), 3 is where content begins, and
         * 4 collects further text until an element event hands control back. The methods loop with
         * continue so that one event can pass through several states; for example, a text event in
         * state 0 moves to 3 and is appended in the same call.
         */
        public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return (SuppressTypeImpl.this);
            }

            /**
             * Any child element ends this content. From state 0 it first reads Path if present,
             * steps through 3 to 4, then reverts to the parent with the event. So for a Suppress
             * with Path " a " followed by a child element, Path becomes "a" and the child element
             * is offered to the enclosing handler.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                }
            }

            /**
             * Stores Path after collapsing whitespace, e.g. "  a   b " becomes "a b". A failure
             * goes to handleParseConversionException rather than propagating from here.
             */
            private void eatText1(String value)
                    throws SAXException {
                try {
                    _Path = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Reached on the end tag. If no text came first, Path is still read here from state 0
             * before reverting, so an empty element keeps its Path.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.leaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                }
            }

            /**
             * A Path attribute event moves to 1 to await its value. Any other name skips Path,
             * passes through 3 and 4, and goes back to the parent, as does any attribute event in
             * state 3 or 4.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                while (true) {
                    switch (this.state) {
                        case  0 :
                            if (("Path" == ___local)&&("" == ___uri)) {
                                this.state = 1;
                                return ;
                            }
                            this.state = 3;
                            continue;
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.enterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                }
            }

            /**
             * State 2 closes the Path attribute and returns to 3. State 1, and state 2 with
             * another name, reach no return inside the switch and end in super.leaveAttribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  2 :
                            if (("Path" == ___local)&&("" == ___uri)) {
                                this.state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * State 1 takes the text as the Path value and moves to 2. States 3 and 4 append the
             * text to _Content and stay in 4, so every later chunk is appended too. Text in state
             * 2 hits default and is ignored.
             */
            public void handleText(String value)
                    throws SAXException {
                try {
                    while (true) {
                        switch (this.state) {
                            case  0 :
                                int attIdx = context.getAttribute("", "Path");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    this.state = 3;
                                    continue;
                                } else {
                                    this.state = 3;
                                    continue;
                                }
                            case  1 :
                                eatText1(value);
                                this.state = 2;
                                return ;
                            case  3 :
                                eatText2(value);
                                this.state = 4;
                                return ;
                            case  4 :
                                eatText2(value);
                                this.state = 4;
                                return ;
                            default:
                                return ;
                        }
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Stores the chunk as received, with no whitespace collapsing, unlike Path.
             */
            private void eatText2(String value)
                    throws SAXException {
                try {
                    _Content.add(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Select element wrapper, built the same way as SuppressImpl but matching and writing the
     * Select name and delegating to SelectTypeImpl. Each state and tag rule here has a counterpart
     * in SuppressImpl, so the two child kinds parse and print alike only while both are kept in
     * step.
     */
    public static class SelectImpl
            extends SelectTypeImpl
            implements QueryType.Select, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (QueryType.Select.class);
        }

        /**
         * Element identity of this wrapper. It must agree with the name tested in the Unmarshaller
         * below and with the name QueryTypeImpl.Unmarshaller matches before it spawns a
         * SelectImpl.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "Select";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new QueryTypeImpl.SelectImpl.Unmarshaller(context);
        }

        /**
         * For a SelectImpl with Path "x" and one content entry "text", this produces a Select
         * element whose Path attribute is "x" and whose content is "text". The start tag is opened
         * before the inherited URI and attribute passes so that they attach to it.
         */
        public void serializeBody(XMLSerializer context)
                throws SAXException {
            context.startElement("", "Select");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Empty so that nothing of this child ends up on the parent query's start tag when
         * QueryTypeImpl calls childAsAttributes.
         */
        public void serializeAttributes(XMLSerializer context)
                throws SAXException {
        }

        /**
         * Empty for the same reason; this element's URIs are declared inside serializeBody.
         */
        public void serializeURIs(XMLSerializer context)
                throws SAXException {
        }

        public Class getPrimaryInterface() {
            return (QueryType.Select.class);
        }

        /**
         * Caches a grammar private to SelectImpl, separate from the one in SelectTypeImpl.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Same four-state shape as SuppressImpl.Unmarshaller: 0 expects the Select start tag, 1
         * chooses between consuming Path and spawning SelectTypeImpl.Unmarshaller, 2 waits for the
         * Select end tag, and 3 returns events to the parent.
         */
        public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return (SelectImpl.this);
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  0 :
                        // Pushing the attributes here is what lets SelectTypeImpl.Unmarshaller
                        // find Path through getAttribute in its state 0.
                        if (("Select" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            // The cast selects SelectTypeImpl.Unmarshaller. State 2 is the state
                            // whose leaveElement accepts the Select end tag.
                            spawnHandlerFromEnterElement((((SelectTypeImpl) SelectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveElement((((SelectTypeImpl) SelectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  2 :
                        // A mismatched end tag in state 2 breaks out to super.leaveElement without
                        // popping, so pushAttributes and popAttributes stay paired with a real
                        // Select start and end tag.
                        if (("Select" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                switch (this.state) {
                    case  1 :
                        if (("Path" == ___local)&&("" == ___uri)) {
                            // As in SuppressImpl, both branches do the same thing and hand the
                            // attribute event to a fresh SelectTypeImpl.Unmarshaller.
                            spawnHandlerFromEnterAttribute((((SelectTypeImpl) SelectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((SelectTypeImpl) SelectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            spawnHandlerFromLeaveAttribute((((SelectTypeImpl) SelectImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * For a Select element whose content is x, the text event in state 1 spawns the type
             * machine and passes "x" on, where it becomes a content entry.
             */
            public void handleText(String value)
                    throws SAXException {
                int attIdx;
                try {
                    switch (this.state) {
                        case  1 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                spawnHandlerFromText((((SelectTypeImpl) SelectImpl.this).new Unmarshaller(context)), 2, value);
                                return ;
                            }
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Content model of a Select entry, the same shape as SuppressTypeImpl: a Path attribute plus a
     * list of text chunks. As a separate class, its instances are told apart from Suppress entries
     * by type in the query's list.
     */
    public static class SelectTypeImpl
            implements QueryType.SelectType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Live list returned by getContent. Callers may add entries, but they must be Strings for
         * serializeBody.
         */
        protected ListImpl _Content = new ListImpl(new ArrayList());
        protected String _Path;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (SelectType.class);
        }

        public List getContent() {
            return _Content;
        }

        public String getPath() {
            return _Path;
        }

        public void setPath(String value) {
            _Path = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new SelectTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes each entry in order through context.text under the Content property, with the
         * same cast and error routing as SuppressTypeImpl.serializeBody.
         */
        public void serializeBody(XMLSerializer context)
                throws SAXException {
            int idx = 0;
            int len = _Content.size();
            while (idx != len) {
                try {
                    context.text(((String) _Content.get(idx++)), "Content");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }

        /**
         * Path is written only when non-null. A SelectImpl wrapper calls this between
         * endNamespaceDecls and endAttributes.
         */
        public void serializeAttributes(XMLSerializer context)
                throws SAXException {
            int idx = 0;
            int len = _Content.size();
            if (_Path!= null) {
                context.startAttribute("", "Path");
                try {
                    context.text(_Path, "Path");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            while (idx != len) {
                try {
                    idx += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }

        public void serializeURIs(XMLSerializer context)
                throws SAXException {
            int idx = 0;
            int len = _Content.size();
            while (idx != len) {
                try {
                    idx += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }

        public Class getPrimaryInterface() {
            return (SelectType.class);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Same states as SuppressTypeImpl.Unmarshaller. When a text event "t" reaches this machine
         * in state 0 with Path "p" still among the pushed attributes, eatAttribute takes "p" into
         * _Path, state 3 appends "t" and moves to 4, and a later end tag in state 4 reverts to the
         * parent.
         */
        public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return (SelectTypeImpl.this);
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                }
            }

            /**
             * Collapses whitespace in Path, e.g. "\tp  q\n" becomes "p q".
             */
            private void eatText1(String value)
                    throws SAXException {
                try {
                    _Path = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * From state 0 the end tag still picks up Path before reverting, so an empty Select
             * element with Path "p" yields Path "p" and an empty content list.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.leaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                }
            }

            /**
             * An attribute event named Path switches to state 1 so that the next text is taken as
             * its value; the name test uses == like the element checks.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                while (true) {
                    switch (this.state) {
                        case  0 :
                            if (("Path" == ___local)&&("" == ___uri)) {
                                this.state = 1;
                                return ;
                            }
                            this.state = 3;
                            continue;
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.enterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                }
            }

            /**
             * Only state 2 with the Path name returns from inside the switch. State 1 has no case
             * here and ends in super.leaveAttribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  2 :
                            if (("Path" == ___local)&&("" == ___uri)) {
                                this.state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            this.state = 4;
                            continue;
                        case  4 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Text in state 1 is the Path value and leads to 2, where leaveAttribute expects the
             * end of Path; text in 3 or 4 is content. Any RuntimeException thrown in the loop is
             * caught below and reported through handleUnexpectedTextException.
             */
            public void handleText(String value)
                    throws SAXException {
                try {
                    while (true) {
                        switch (this.state) {
                            case  0 :
                                int attIdx = context.getAttribute("", "Path");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    this.state = 3;
                                    continue;
                                } else {
                                    this.state = 3;
                                    continue;
                                }
                            case  1 :
                                eatText1(value);
                                this.state = 2;
                                return ;
                            case  3 :
                                eatText2(value);
                                this.state = 4;
                                return ;
                            case  4 :
                                eatText2(value);
                                this.state = 4;
                                return ;
                            default:
                                return ;
                        }
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Appends the chunk unchanged; repeated calls keep arrival order.
             */
            private void eatText2(String value)
                    throws SAXException {
                try {
                    _Content.add(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * States: 0 looks for Path, 1 and 2 follow a Path attribute event (value, then end), 3 looks
     * for Id, 4 and 5 do the same for an Id attribute event, 6 requires a first Select or Suppress
     * child, and 7 takes further children and hands anything else back to the parent. The
     * attribute checks in 0 and 3 move on with continue, so the first child element can carry the
     * machine from 0 to 6 within one call.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the QueryTypeImpl being filled; children are appended to its list.
         */
        public Object owner() {
            return (QueryTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  0 :
                        // eatText2 stores Path and eatText1 stores Id, so Path is always looked
                        // for before Id.
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            this.state = 6;
                            continue;
                        } else {
                            this.state = 6;
                            continue;
                        }
                    case  6 :
                        if (("Select" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement with return state 7 yields the new
                            // SelectImpl, which is added to the list at once. Later events fill
                            // the child, so the list keeps document order while the child is still
                            // being parsed.
                            _SelectOrSuppress.add(((QueryTypeImpl.SelectImpl) spawnChildFromEnterElement((QueryTypeImpl.SelectImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("Suppress" == ___local)&&("" == ___uri)) {
                                _SelectOrSuppress.add(((QueryTypeImpl.SuppressImpl) spawnChildFromEnterElement((QueryTypeImpl.SuppressImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            // An element other than Select or Suppress in state 6 is not accepted
                            // here and goes to super.enterElement.
                            break;
                        }
                    // From state 7, e.g. after one Select child, another Select or Suppress
                    // repeats the spawn; any other element ends the query's children and the event
                    // goes to the parent.
                    case  7 :
                        if (("Select" == ___local)&&("" == ___uri)) {
                            _SelectOrSuppress.add(((QueryTypeImpl.SelectImpl) spawnChildFromEnterElement((QueryTypeImpl.SelectImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("Suppress" == ___local)&&("" == ___uri)) {
                                _SelectOrSuppress.add(((QueryTypeImpl.SuppressImpl) spawnChildFromEnterElement((QueryTypeImpl.SuppressImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Trims and collapses the text, then parses it: " 42 " gives 42 and sets has_Id. A value
         * that is not a valid long, such as "4x" or one above Long.MAX_VALUE, makes parseLong
         * throw; handleParseConversionException gets the exception and has_Id stays as it was.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = (DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value)));
                has_Id = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Path keeps the collapsed text, so " /a  /b " is stored as "/a /b".
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                _Path = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * In state 7 the end tag belongs to the parent. An end tag met before any child runs
         * states 0 and 3, reaches 6, matches no case and goes to super.leaveElement, as does one
         * arriving in states 1, 2, 4 or 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            this.state = 6;
                            continue;
                        } else {
                            this.state = 6;
                            continue;
                        }
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A Path event in state 0 goes to 1 and an Id event in state 3 goes to 4. Other names skip
         * ahead, so an unknown attribute seen in state 0 passes through 3 to 6 and then goes to
         * super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case  0 :
                        if (("Path" == ___local)&&("" == ___uri)) {
                            this.state = 1;
                            return ;
                        }
                        this.state = 3;
                        continue;
                    case  3 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            this.state = 4;
                            return ;
                        }
                        this.state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 closes Path and state 5 closes Id. In states 0 and 3 the pushed attributes are
         * read first, so Path and Id are taken from there before the event reaches 6 and
         * super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Path");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            this.state = 3;
                            continue;
                        } else {
                            this.state = 3;
                            continue;
                        }
                    case  2 :
                        if (("Path" == ___local)&&("" == ___uri)) {
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            this.state = 6;
                            continue;
                        } else {
                            this.state = 6;
                            continue;
                        }
                    case  5 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            this.state = 6;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 1 becomes Path and text in state 4 becomes Id. Text met in 0 or 3 first
         * takes Path and Id from the pushed attributes, reaches 6 and is dropped by default, so
         * any text between the start tag and the first child has no effect; in state 7 the text
         * goes to the parent.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "Path");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                this.state = 3;
                                continue;
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case  1 :
                            eatText2(value);
                            this.state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                this.state = 6;
                                continue;
                            } else {
                                this.state = 6;
                                continue;
                            }
                        case  4 :
                            eatText1(value);
                            this.state = 5;
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
