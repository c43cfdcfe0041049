/* Page measurements for the app. */
Garlador.pageSize = function () {
    var root = document.documentElement;
    var body = document.body || root;
    return {
        height: Math.max(root.scrollHeight, body.scrollHeight),
        width: Math.max(root.scrollWidth, body.scrollWidth)
    };
};

/* Called by the app once the page has loaded: reports the content size so the popup box can fit it. */
function calculateHeight() {
    var size = Garlador.pageSize();
    Garlador.post({ type: 'action_resize', height: size.height, width: size.width });
}
