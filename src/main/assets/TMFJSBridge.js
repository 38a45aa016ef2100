// Js Bridge injected by com.welmenia.media.tbs.TMFWebManager once a page has loaded.
// H5: TMFJSBridge.invoke(name, params, callback) calls the native JsApi whose method() is name;
//     callback receives {ret, errMsg, data}. TMFJSBridge.on(event, handler) receives native events
//     (e.g. "containerAppear"). TMFJSBridge.emit(event, params) sends an event to the native side.
(function () {
    if (window.TMFJSBridge) {
        return;
    }
    var callbacks = {};
    var handlers = {};
    var seq = 0;
    window.TMFJSBridge = {
        invoke: function (name, params, callback) {
            var id = 'cb_' + (++seq) + '_' + Date.now();
            if (typeof callback === 'function') {
                callbacks[id] = callback;
            }
            JsInterface.callNative(name, JSON.stringify(params || {}), id);
        },
        on: function (event, handler) {
            handlers[event] = handler;
        },
        emit: function (event, params) {
            JsInterface.sendEvent(event, JSON.stringify(params || {}));
        },
        _handleMessageFromNative: function (message) {
            var callback = callbacks[message.callbackId];
            if (callback) {
                delete callbacks[message.callbackId];
                callback(message);
            }
        },
        _handleEventFromNative: function (event, data) {
            var handler = handlers[event];
            if (handler) {
                handler(data);
            }
        }
    };
    var ready = document.createEvent('Events');
    ready.initEvent('TMFJSBridgeReady', true, true);
    document.dispatchEvent(ready);
})();
